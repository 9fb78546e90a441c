/*
 * Checks a SessionCreateParams.PromptCacheOptions.Ttl by delegating to its own validate method;
 * the result is Unit.
 */
package com.openai.models.beta.agents.sessions

internal object SessionCreateParamsPromptCacheOptionsTtlValidator :
    (SessionCreateParams.PromptCacheOptions.Ttl) -> Unit {

    override fun invoke(it: SessionCreateParams.PromptCacheOptions.Ttl) {
        it.validate()
    }
}
