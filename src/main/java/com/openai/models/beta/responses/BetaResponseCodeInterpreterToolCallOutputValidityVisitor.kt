/*
 * Visitor that computes a tool call output's validity by delegating to the logs or image variant's
 * own validity method, while an unrecognized output, whatever its JSON, yields zero.
 */
package com.openai.models.beta.responses

import com.openai.core.JsonValue

class BetaResponseCodeInterpreterToolCallOutputValidityVisitor :
    BetaResponseCodeInterpreterToolCall.Output.Visitor<Int> {

    override fun visitLogs(logs: BetaResponseCodeInterpreterToolCall.Output.Logs) =
        logs.validity()

    override fun visitImage(image: BetaResponseCodeInterpreterToolCall.Output.Image) =
        image.validity()

    override fun unknown(json: JsonValue?) = 0
}
