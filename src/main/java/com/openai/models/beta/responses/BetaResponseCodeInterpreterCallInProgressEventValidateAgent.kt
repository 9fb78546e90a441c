/*
 * Private function object that validates an in-progress event's agent by delegating to its
 * validate method.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterCallInProgressEventValidateAgent :
    (BetaResponseCodeInterpreterCallInProgressEvent.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCodeInterpreterCallInProgressEvent.Agent) {
        agent.validate()
    }
}
