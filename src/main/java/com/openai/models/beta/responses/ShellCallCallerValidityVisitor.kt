/*
 * Scores a shell call caller per variant; a program caller returns its own validity().
 */
package com.openai.models.beta.responses

import com.openai.core.JsonValue

object ShellCallCallerValidityVisitor :
    BetaResponseInputItem.ShellCall.Caller.Visitor<Int> {

    /**
     * An exact match with {"type": "direct"} scores 1; any other direct value scores 0.
     */
    override fun visitDirect(direct: JsonValue) =
        direct.let {
            if (it == JsonValue.from(mapOf("type" to "direct"))) {
                1
            } else {
                0
            }
        }

    override fun visitProgram(program: BetaResponseInputItem.ShellCall.Caller.Program) =
        program.validity()

    override fun unknown(json: JsonValue?) = 0
}
