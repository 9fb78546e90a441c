/*
 * Private function object that validates an interpreting event's agent by delegating to its
 * validate method.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterCallInterpretingEventValidateAgent :
    (BetaResponseCodeInterpreterCallInterpretingEvent.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCodeInterpreterCallInterpretingEvent.Agent) {
        agent.validate()
    }
}
