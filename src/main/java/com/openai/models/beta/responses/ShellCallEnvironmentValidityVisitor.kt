/*
 * Scores a shell call environment by returning the validity() of its local environment or
 * container reference; an unknown variant scores 0.
 */
package com.openai.models.beta.responses

import com.openai.core.JsonValue

object ShellCallEnvironmentValidityVisitor :
    BetaResponseInputItem.ShellCall.Environment.Visitor<Int> {

    override fun visitLocal(local: BetaLocalEnvironment) = local.validity()

    override fun visitContainerReference(containerReference: BetaContainerReference) =
        containerReference.validity()

    override fun unknown(json: JsonValue?) = 0
}
