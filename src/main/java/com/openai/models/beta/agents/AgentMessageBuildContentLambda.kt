/*
 * Maps an agent content list to whatever Utils.toImmutable returns for it, with the element type
 * unchanged.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private class AgentMessageBuildContentLambda : (List<AgentContent>) -> List<AgentContent> {
  override fun invoke(it: List<AgentContent>): List<AgentContent> = Utils.toImmutable(it)
}
