/*
 * Private function object that validates a code done event's agent by delegating to its validate
 * method.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterCallCodeDoneEventValidateAgent :
    (BetaResponseCodeInterpreterCallCodeDoneEvent.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCodeInterpreterCallCodeDoneEvent.Agent) {
        agent.validate()
    }
}
