/*
 * Function object that calls validate() on an MCP approval response's Agent and returns Unit.
 */
package com.openai.models.beta.responses

private object McpApprovalResponseAgentValidation :
    (BetaResponseItem.McpApprovalResponse.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.McpApprovalResponse.Agent) {
        agent.validate()
    }
}
