/*
 * A function object that hands a list of File entries to Utils.toImmutable, for a builder to call
 * when it builds.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.Utils
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File

internal class BuilderBuildImmutableFiles : (List<File>) -> List<File> {

    override fun invoke(it: List<File>): List<File> = Utils.toImmutable(it)
}
