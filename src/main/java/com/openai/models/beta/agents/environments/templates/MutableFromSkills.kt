/*
 * Copies hosted skill params into a fresh mutable list, leaving input unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedSkillParam

internal object MutableFromSkills :
    (List<HostedSkillParam>) -> List<HostedSkillParam> by { it.toMutableList() }
