/*
 * Singleton function object that calls validate on prompt cache options and passes on any
 * exception it raises.
 */
package com.openai.models.beta.responses

internal object PromptCacheOptionsValidator :
    (BetaResponsesClientEvent.ResponseCreate.PromptCacheOptions) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.PromptCacheOptions) {
        it.validate()
    }
}
