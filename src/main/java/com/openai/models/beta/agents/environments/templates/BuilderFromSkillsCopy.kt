/*
 * Builds a new mutable list from the given Skill entries, so adding to it leaves the source list
 * unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.Skill

internal class BuilderFromSkillsCopy : (List<Skill>) -> MutableList<Skill> {

    override fun invoke(it: List<Skill>): MutableList<Skill> = it.toMutableList()
}
