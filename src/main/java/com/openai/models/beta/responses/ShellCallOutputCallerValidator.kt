/*
 * Validates a shell call output caller by delegating to its own validate().
 */
package com.openai.models.beta.responses

internal object ShellCallOutputCallerValidator :
    (BetaResponseInputItem.ShellCallOutput.Caller) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCallOutput.Caller) {
        it.validate()
    }
}
