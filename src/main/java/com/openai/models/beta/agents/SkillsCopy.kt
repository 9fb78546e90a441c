/*
 * Function object that copies a HostedSkillParam list into a new mutable list.
 */
package com.openai.models.beta.agents

private object SkillsCopy : (List<HostedSkillParam>) -> List<HostedSkillParam> {

    override fun invoke(it: List<HostedSkillParam>) = it.toMutableList()
}
