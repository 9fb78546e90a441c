/*
 * Function object returning toImmutable of a list of hosted skill params.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedSkillParam

internal object ImmutableSkills :
    (List<HostedSkillParam>) -> List<HostedSkillParam> by { it.toImmutable() }
