/*
 * Function object that calls validate() on an MCP approval request's Agent and returns Unit.
 */
package com.openai.models.beta.responses

private object McpApprovalRequestAgentValidation :
    (BetaResponseItem.McpApprovalRequest.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.McpApprovalRequest.Agent) {
        agent.validate()
    }
}
