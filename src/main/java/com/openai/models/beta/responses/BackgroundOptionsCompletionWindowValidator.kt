/*
 * Singleton function object that runs validate on a completion window value and returns nothing.
 */
package com.openai.models.beta.responses

internal object BackgroundOptionsCompletionWindowValidator :
    (BetaResponsesClientEvent.ResponseCreate.BackgroundOptions.CompletionWindow) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.BackgroundOptions.CompletionWindow) {
        it.validate()
    }
}
