/*
 * Validates a shell call environment by delegating to its own validate() method.
 */
package com.openai.models.beta.responses

internal object ShellCallEnvironmentValidator :
    (BetaResponseInputItem.ShellCall.Environment) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCall.Environment) {
        it.validate()
    }
}
