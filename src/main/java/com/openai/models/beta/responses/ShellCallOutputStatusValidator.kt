/*
 * Validates a shell call output status by delegating to its own validate().
 */
package com.openai.models.beta.responses

internal object ShellCallOutputStatusValidator :
    (BetaResponseInputItem.ShellCallOutput.Status) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCallOutput.Status) {
        it.validate()
    }
}
