/*
 * Single-instance function returning a fresh mutable copy of a tool list.
 */
package com.openai.models.beta.agents

private enum class AgentBuilderFromTools : (List<AgentTool>) -> List<AgentTool> {
    INSTANCE;

    override operator fun invoke(t: List<AgentTool>) = t.toMutableList()
}
