/*
 * Copies agent contents into a new mutable list, so structural edits leave the input unchanged.
 */
package com.openai.models.beta.agents

private object CopyFromContentsToMutable : (List<AgentContent>) -> MutableList<AgentContent> {

    override fun invoke(it: List<AgentContent>): MutableList<AgentContent> = it.toMutableList()
}
