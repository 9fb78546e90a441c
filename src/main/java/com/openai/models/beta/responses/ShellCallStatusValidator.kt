/*
 * Validates a shell call status by delegating to its own validate().
 */
package com.openai.models.beta.responses

internal object ShellCallStatusValidator :
    (BetaResponseInputItem.ShellCall.Status) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCall.Status) {
        it.validate()
    }
}
