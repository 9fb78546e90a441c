/*
 * Private function object that validates a compacting event's agent by delegating to its validate
 * method.
 */
package com.openai.models.beta.responses

private object BetaResponseCompactionCompactingEventValidateAgent :
    (BetaResponseCompactionCompactingEvent.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCompactionCompactingEvent.Agent) {
        agent.validate()
    }
}
