/*
 * Validates a shell call output's agent by delegating to its own validate().
 */
package com.openai.models.beta.responses

internal object ShellCallOutputAgentValidator :
    (BetaResponseInputItem.ShellCallOutput.Agent) -> Unit {

    override fun invoke(it: BetaResponseInputItem.ShellCallOutput.Agent) {
        it.validate()
    }
}
