/*
 * Function object that calls validate on a tool choice value, usable wherever a matching lambda is
 * expected.
 */
package com.openai.models.beta.responses

internal object ToolChoiceValidator : (BetaResponsesClientEvent.ResponseCreate.ToolChoice) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.ToolChoice) {
        it.validate()
    }
}
