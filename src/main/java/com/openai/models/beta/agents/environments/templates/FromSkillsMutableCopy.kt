/*
 * Returns a new ArrayList with the same HostedSkillParam elements in order; an empty input gives
 * an empty list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedSkillParam

internal object FromSkillsMutableCopy : (List<HostedSkillParam>) -> MutableList<HostedSkillParam> {

    override fun invoke(value: List<HostedSkillParam>): MutableList<HostedSkillParam> =
        ArrayList(value)
}
