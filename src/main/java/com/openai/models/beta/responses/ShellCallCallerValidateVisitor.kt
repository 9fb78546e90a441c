/*
 * Checks a shell call caller by variant: a direct caller must equal the JSON object {"type":
 * "direct"}, or an OpenAIInvalidDataException is thrown, and a program caller runs its own
 * validate().
 */
package com.openai.models.beta.responses

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

object ShellCallCallerValidateVisitor :
    BetaResponseInputItem.ShellCall.Caller.Visitor<Unit> {

    override fun visitDirect(direct: JsonValue) {
        direct.let {
            if (it != JsonValue.from(mapOf("type" to "direct"))) {
                throw OpenAIInvalidDataException("'direct' is invalid, received $it")
            }
        }
    }

    override fun visitProgram(program: BetaResponseInputItem.ShellCall.Caller.Program) {
        program.validate()
    }
}
