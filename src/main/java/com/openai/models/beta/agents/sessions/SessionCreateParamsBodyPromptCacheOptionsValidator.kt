/*
 * Checks a SessionCreateParams.PromptCacheOptions by delegating to its own validate method,
 * returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionCreateParamsBodyPromptCacheOptionsValidator :
    (SessionCreateParams.PromptCacheOptions) -> Unit {

    override fun invoke(it: SessionCreateParams.PromptCacheOptions) {
        it.validate()
    }
}
