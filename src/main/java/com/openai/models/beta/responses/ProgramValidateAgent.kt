/*
 * Function object that runs validate on a Program agent value.
 */
package com.openai.models.beta.responses

internal object ProgramValidateAgent : (BetaResponseOutputItem.Program.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.Program.Agent,
    ): Unit = it.validate()
}
