/*
 * Validates a multi-agent call output agent by calling its own validate().
 */
package com.openai.models.beta.responses

internal object MultiAgentCallOutputAgentValidate :
    (BetaResponseInputItem.MultiAgentCallOutput.Agent) -> Unit {

    override fun invoke(it: BetaResponseInputItem.MultiAgentCallOutput.Agent) {
        it.validate()
    }
}
