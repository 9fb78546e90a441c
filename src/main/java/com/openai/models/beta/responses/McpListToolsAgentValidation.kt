/*
 * Function object that calls validate() on an MCP list-tools item's Agent, returning Unit.
 */
package com.openai.models.beta.responses

private object McpListToolsAgentValidation : (BetaResponseItem.McpListTools.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.McpListTools.Agent) {
        agent.validate()
    }
}
