/*
 * Validates a shell call caller by delegating to its own validate().
 */
package com.openai.models.beta.responses

internal object ShellCallCallerValidator :
    (BetaResponseInputItem.ShellCall.Caller) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCall.Caller) {
        it.validate()
    }
}
