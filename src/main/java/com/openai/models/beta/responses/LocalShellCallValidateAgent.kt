/*
 * Function object that calls validate on a LocalShellCall agent value, returning Unit.
 */
package com.openai.models.beta.responses

internal object LocalShellCallValidateAgent :
    (BetaResponseOutputItem.LocalShellCall.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.LocalShellCall.Agent,
    ): Unit = it.validate()
}
