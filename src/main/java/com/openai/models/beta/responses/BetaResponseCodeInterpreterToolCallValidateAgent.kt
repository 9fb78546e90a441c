/*
 * Private function object that validates a code interpreter tool call's agent through its validate
 * method.
 */
package com.openai.models.beta.responses

private object BetaResponseCodeInterpreterToolCallValidateAgent :
    (BetaResponseCodeInterpreterToolCall.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCodeInterpreterToolCall.Agent) {
        agent.validate()
    }
}
