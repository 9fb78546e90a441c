/*
 * Copies a HostedSkill list into a fresh mutable list by delegating to toMutableList.
 */
package com.openai.models.beta.agents

private object OpenAIHostedSkillsCopy :
    (List<HostedSkill>) -> MutableList<HostedSkill> by List<HostedSkill>::toMutableList
