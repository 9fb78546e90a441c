/*
 * Single-instance function that passes a tool list through toImmutable and returns the result.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private enum class AgentBuilderBuildTools : (List<AgentTool>) -> List<AgentTool> {
    INSTANCE;

    override operator fun invoke(t: List<AgentTool>): List<AgentTool> = t.toImmutable()
}
