/*
 * Function object copying hosted skill params into a new mutable list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedSkillParam

internal object MutableSkills :
    (List<HostedSkillParam>) -> List<HostedSkillParam> by { it.toMutableList() }
