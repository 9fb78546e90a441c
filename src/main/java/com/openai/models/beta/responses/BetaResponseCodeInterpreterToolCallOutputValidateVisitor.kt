/*
 * Visitor that validates a tool call output by dispatching to the validate method of the variant
 * it holds, either logs or image.
 */
package com.openai.models.beta.responses

class BetaResponseCodeInterpreterToolCallOutputValidateVisitor :
    BetaResponseCodeInterpreterToolCall.Output.Visitor<Unit> {

    override fun visitLogs(logs: BetaResponseCodeInterpreterToolCall.Output.Logs) {
        logs.validate()
    }

    override fun visitImage(image: BetaResponseCodeInterpreterToolCall.Output.Image) {
        image.validate()
    }
}
