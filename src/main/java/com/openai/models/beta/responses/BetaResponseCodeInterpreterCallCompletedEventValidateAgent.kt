/*
 * Private function object that validates a completed event's agent by delegating to its validate
 * method.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterCallCompletedEventValidateAgent :
    (BetaResponseCodeInterpreterCallCompletedEvent.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCodeInterpreterCallCompletedEvent.Agent) {
        agent.validate()
    }
}
