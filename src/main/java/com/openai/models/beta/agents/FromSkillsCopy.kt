/*
 * Function object that copies HostedSkillParam elements into a new mutable list, order kept.
 */
package com.openai.models.beta.agents

private object FromSkillsCopy : (List<HostedSkillParam>) -> List<HostedSkillParam> {

    override fun invoke(it: List<HostedSkillParam>) = it.toMutableList()
}
