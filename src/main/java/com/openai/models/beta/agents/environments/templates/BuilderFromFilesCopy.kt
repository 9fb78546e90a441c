/*
 * Builds a new mutable list from the given File entries, so adding to it leaves the source list
 * unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File

internal class BuilderFromFilesCopy : (List<File>) -> MutableList<File> {

    override fun invoke(it: List<File>): MutableList<File> = it.toMutableList()
}
