/*
 * Function object that copies agent contents into a new mutable list.
 */
package com.openai.models.beta.agents

private object CopyContentsToMutable : (List<AgentContent>) -> MutableList<AgentContent> {

    override fun invoke(it: List<AgentContent>): MutableList<AgentContent> = it.toMutableList()
}
