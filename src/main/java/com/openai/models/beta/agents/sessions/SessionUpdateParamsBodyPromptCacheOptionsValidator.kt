/*
 * Checks a SessionUpdateParams.PromptCacheOptions by delegating to its own validate method,
 * returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionUpdateParamsBodyPromptCacheOptionsValidator :
    (SessionUpdateParams.PromptCacheOptions) -> Unit {

    override fun invoke(it: SessionUpdateParams.PromptCacheOptions) {
        it.validate()
    }
}
