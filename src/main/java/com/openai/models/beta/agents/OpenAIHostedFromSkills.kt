/*
 * Builds a new mutable list holding the same HostedSkill elements as the input.
 */
package com.openai.models.beta.agents

private object OpenAIHostedFromSkills : (List<HostedSkill>) -> MutableList<HostedSkill> by
    List<HostedSkill>::toMutableList
