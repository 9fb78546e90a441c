/*
 * Calls validate on the given ConnectionOrigin and returns Unit, discarding any result.
 */
package com.openai.models.beta.agents

private object McpValidateConnectionOrigin : (AgentToolParam.Mcp.ConnectionOrigin) -> Unit {
    override fun invoke(it: AgentToolParam.Mcp.ConnectionOrigin) {
        it.validate()
    }
}
