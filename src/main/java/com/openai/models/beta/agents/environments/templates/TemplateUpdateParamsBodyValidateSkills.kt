/*
 * Calls validate on every hosted skill in list order; an empty list checks nothing, and an
 * exception skips the remaining skills.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedSkillParam

private object TemplateUpdateParamsBodyValidateSkills : (List<HostedSkillParam>) -> Unit {

    override fun invoke(it: List<HostedSkillParam>) {
        it.forEach { it.validate() }
    }
}
