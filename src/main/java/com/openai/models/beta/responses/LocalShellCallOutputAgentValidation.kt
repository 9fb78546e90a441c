/*
 * Function object that calls validate() on a local shell call output's Agent and returns Unit.
 */
package com.openai.models.beta.responses

private object LocalShellCallOutputAgentValidation :
    (BetaResponseItem.LocalShellCallOutput.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.LocalShellCallOutput.Agent) {
        agent.validate()
    }
}
