/*
 * Function object that calls validate() on a multi-agent call's Agent and returns Unit.
 */
package com.openai.models.beta.responses

private object MultiAgentCallAgentValidation : (BetaResponseItem.MultiAgentCall.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.MultiAgentCall.Agent) {
        agent.validate()
    }
}
