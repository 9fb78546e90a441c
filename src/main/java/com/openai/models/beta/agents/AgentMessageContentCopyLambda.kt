/*
 * Copies an agent content list into a new mutable list, so edits leave the input unchanged.
 */
package com.openai.models.beta.agents

private class AgentMessageContentCopyLambda : (List<AgentContent>) -> List<AgentContent> {
  override fun invoke(it: List<AgentContent>): List<AgentContent> = it.toMutableList()
}
