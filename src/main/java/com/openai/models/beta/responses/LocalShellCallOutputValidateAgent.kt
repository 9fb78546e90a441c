/*
 * Function object that calls validate on a LocalShellCallOutput agent value and returns nothing.
 */
package com.openai.models.beta.responses

internal object LocalShellCallOutputValidateAgent :
    (BetaResponseOutputItem.LocalShellCallOutput.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.LocalShellCallOutput.Agent,
    ): Unit = it.validate()
}
