/*
 * Function object that runs validate on a ProgramOutput agent value, returning Unit.
 */
package com.openai.models.beta.responses

internal object ProgramOutputValidateAgent :
    (BetaResponseOutputItem.ProgramOutput.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.ProgramOutput.Agent,
    ): Unit = it.validate()
}
