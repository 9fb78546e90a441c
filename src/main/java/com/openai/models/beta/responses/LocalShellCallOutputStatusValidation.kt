/*
 * Function object that calls validate() on a local shell call output's Status and returns Unit.
 */
package com.openai.models.beta.responses

private object LocalShellCallOutputStatusValidation :
    (BetaResponseItem.LocalShellCallOutput.Status) -> Unit {

    override fun invoke(status: BetaResponseItem.LocalShellCallOutput.Status) {
        status.validate()
    }
}
