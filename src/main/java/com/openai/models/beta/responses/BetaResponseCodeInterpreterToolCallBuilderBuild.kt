/*
 * Turns a builder's mutable list of tool call outputs into the list stored on the built object,
 * using the core toImmutable helper.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

private object BetaResponseCodeInterpreterToolCallBuilderBuild :
    (MutableList<BetaResponseCodeInterpreterToolCall.Output>) ->
        List<BetaResponseCodeInterpreterToolCall.Output> {

    override fun invoke(outputs: MutableList<BetaResponseCodeInterpreterToolCall.Output>) =
        outputs.toImmutable()
}
