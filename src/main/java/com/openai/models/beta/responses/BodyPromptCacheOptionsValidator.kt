/*
 * Callable object that runs validate() on prompt cache options and returns Unit.
 */
package com.openai.models.beta.responses

internal object BodyPromptCacheOptionsValidator : (ResponseCreateParams.PromptCacheOptions) -> Unit {
    override fun invoke(it: ResponseCreateParams.PromptCacheOptions) {
        it.validate()
    }
}
