/*
 * Singleton that delegates to the multi-agent value's own validate, and any exception it raises
 * reaches the caller.
 */
package com.openai.models.beta.responses

internal object MultiAgentValidator : (BetaResponsesClientEvent.ResponseCreate.MultiAgent) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.MultiAgent) {
        it.validate()
    }
}
