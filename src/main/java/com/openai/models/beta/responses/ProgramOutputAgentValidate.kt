/*
 * Validates a program output item's agent by calling its own validate().
 */
package com.openai.models.beta.responses

internal object ProgramOutputAgentValidate : (BetaResponseInputItem.ProgramOutput.Agent) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ProgramOutput.Agent) {
        it.validate()
    }
}
