/*
 * Checks a SessionUpdateParams.PromptCacheOptions.Ttl by delegating to its own validate method;
 * the result is Unit.
 */
package com.openai.models.beta.agents.sessions

internal object SessionUpdateParamsPromptCacheOptionsTtlValidator :
    (SessionUpdateParams.PromptCacheOptions.Ttl) -> Unit {

    override fun invoke(it: SessionUpdateParams.PromptCacheOptions.Ttl) {
        it.validate()
    }
}
