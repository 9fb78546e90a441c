/*
 * Singleton function object that runs validate on a truncation value and returns nothing.
 */
package com.openai.models.beta.responses

internal object TruncationValidator :
    (BetaResponsesClientEvent.ResponseCreate.Truncation) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Truncation) {
        it.validate()
    }
}
