/*
 * Singleton function object that runs validate on an input value, and any exception it raises
 * reaches the caller.
 */
package com.openai.models.beta.responses

internal object InputValidator : (BetaResponsesClientEvent.ResponseCreate.Input) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Input) {
        it.validate()
    }
}
