/*
 * Singleton that delegates to the reasoning value's validate, and any exception it raises reaches
 * the caller.
 */
package com.openai.models.beta.responses

internal object ReasoningValidator :
    (BetaResponsesClientEvent.ResponseCreate.Reasoning) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Reasoning) {
        it.validate()
    }
}
