/*
 * Private function object that validates a code delta event's agent by delegating to its validate
 * method.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterCallCodeDeltaEventValidateAgent :
    (BetaResponseCodeInterpreterCallCodeDeltaEvent.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCodeInterpreterCallCodeDeltaEvent.Agent) {
        agent.validate()
    }
}
