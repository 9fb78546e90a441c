/*
 * Function object that calls validate on a LocalShellCallOutput status value and returns nothing.
 */
package com.openai.models.beta.responses

internal object LocalShellCallOutputValidateStatus :
    (BetaResponseOutputItem.LocalShellCallOutput.Status) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.LocalShellCallOutput.Status,
    ): Unit = it.validate()
}
