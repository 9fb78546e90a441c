/*
 * Copies a HostedSkillParam list into a new ArrayList, keeping order; an empty input yields an
 * empty modifiable list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedSkillParam

internal object SkillsMutableCopy : (List<HostedSkillParam>) -> MutableList<HostedSkillParam> {

    override fun invoke(value: List<HostedSkillParam>): MutableList<HostedSkillParam> =
        ArrayList(value)
}
