/*
 * Calls validate on the given RequestMetadata and returns Unit, discarding any result.
 */
package com.openai.models.beta.agents

private object McpValidateRequestMetadata : (AgentToolParam.Mcp.RequestMetadata) -> Unit {
    override fun invoke(it: AgentToolParam.Mcp.RequestMetadata) {
        it.validate()
    }
}
