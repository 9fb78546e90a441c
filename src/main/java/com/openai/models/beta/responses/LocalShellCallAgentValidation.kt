/*
 * Function object that calls validate() on a local shell call's Agent and returns Unit.
 */
package com.openai.models.beta.responses

private object LocalShellCallAgentValidation : (BetaResponseItem.LocalShellCall.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.LocalShellCall.Agent) {
        agent.validate()
    }
}
