/*
 * Returns a new mutable list of the same Skill entries in the same order; the entries are shared,
 * not copied.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.Skill

internal class BuilderSkillsCopy : (List<Skill>) -> MutableList<Skill> {

    override fun invoke(it: List<Skill>): MutableList<Skill> = it.toMutableList()
}
