/*
 * Single-instance function that copies a tool list into a new mutable list.
 */
package com.openai.models.beta.agents

private enum class AgentBuilderToolsCopy : (List<AgentTool>) -> List<AgentTool> {
    INSTANCE;

    override operator fun invoke(t: List<AgentTool>) = t.toMutableList()
}
