/*
 * Function object that calls validate() on an MCP call's Agent, returning Unit.
 */
package com.openai.models.beta.responses

private object McpCallAgentValidation : (BetaResponseItem.McpCall.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.McpCall.Agent) {
        agent.validate()
    }
}
