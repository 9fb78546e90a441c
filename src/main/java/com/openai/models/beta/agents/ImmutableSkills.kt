/*
 * Function object that passes a HostedSkillParam list to the core toImmutable helper and returns
 * it.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object ImmutableSkills : (List<HostedSkillParam>) -> List<HostedSkillParam> {

    override fun invoke(it: List<HostedSkillParam>) = it.toImmutable()
}
