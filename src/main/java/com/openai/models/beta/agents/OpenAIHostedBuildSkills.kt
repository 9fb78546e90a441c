/*
 * Turns a mutable list of HostedSkill into a List through Utils.toImmutable.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object OpenAIHostedBuildSkills :
    (MutableList<HostedSkill>) -> List<HostedSkill> by Utils::toImmutable
