/*
 * A function object that hands a list of Skill entries to Utils.toImmutable, for a builder to call
 * when it builds.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.Utils
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.Skill

internal class BuilderBuildImmutableSkills : (List<Skill>) -> List<Skill> {

    override fun invoke(it: List<Skill>): List<Skill> = Utils.toImmutable(it)
}
