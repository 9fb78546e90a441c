/*
 * Validates each output in a tool call's list one by one in list order, and an empty list does
 * nothing.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterToolCallValidateOutputs :
    (MutableList<BetaResponseCodeInterpreterToolCall.Output>) -> Unit {

    override fun invoke(outputs: MutableList<BetaResponseCodeInterpreterToolCall.Output>) {
        outputs.forEach { it.validate() }
    }
}
