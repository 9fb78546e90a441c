/*
 * Validates a shell call environment by variant, calling validate() on the local environment or
 * the container reference it holds.
 */
package com.openai.models.beta.responses

object ShellCallEnvironmentValidateVisitor :
    BetaResponseInputItem.ShellCall.Environment.Visitor<Unit> {

    override fun visitLocal(local: BetaLocalEnvironment) {
        local.validate()
    }

    override fun visitContainerReference(containerReference: BetaContainerReference) {
        containerReference.validate()
    }
}
