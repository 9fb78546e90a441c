/*
 * Copies an existing tool call's outputs into a new mutable list, so a builder can append without
 * changing the source list.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterToolCallBuilderFrom :
    (List<BetaResponseCodeInterpreterToolCall.Output>) ->
        List<BetaResponseCodeInterpreterToolCall.Output> {

    override fun invoke(outputs: List<BetaResponseCodeInterpreterToolCall.Output>) =
        outputs.toMutableList()
}
