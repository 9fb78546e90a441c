/*
 * Copies a supplied outputs list into a new mutable list, so later additions through the builder
 * never alter the caller's list.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterToolCallBuilderOutputs :
    (List<BetaResponseCodeInterpreterToolCall.Output>) ->
        List<BetaResponseCodeInterpreterToolCall.Output> {

    override fun invoke(outputs: List<BetaResponseCodeInterpreterToolCall.Output>) =
        outputs.toMutableList()
}
