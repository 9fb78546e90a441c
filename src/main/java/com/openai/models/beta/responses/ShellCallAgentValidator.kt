/*
 * Validates a shell call's agent by delegating to its own validate().
 */
package com.openai.models.beta.responses

internal object ShellCallAgentValidator :
    (BetaResponseInputItem.ShellCall.Agent) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCall.Agent) {
        it.validate()
    }
}
