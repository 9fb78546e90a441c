/*
 * Function object that hands an agent-content list to Utils.toImmutable and returns its result.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object ToImmutableContents : (List<AgentContent>) -> List<AgentContent> {

    override fun invoke(it: List<AgentContent>): List<AgentContent> = Utils.toImmutable(it)
}
