/*
 * Callable object that runs validate() on a prompt cache retention value.
 */
package com.openai.models.beta.responses

internal object BodyPromptCacheRetentionValidator : (ResponseCreateParams.PromptCacheRetention) -> Unit {
    override fun invoke(it: ResponseCreateParams.PromptCacheRetention) {
        it.validate()
    }
}
