/*
 * Passes the HostedSkillParam list to toImmutable and returns that result, so callers get it as a
 * read-only List.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedSkillParam

internal object TemplateUpdateParamsBodyImmutableSkills :
    (List<HostedSkillParam>) -> List<HostedSkillParam> {

    override fun invoke(value: List<HostedSkillParam>): List<HostedSkillParam> =
        value.toImmutable()
}
