/*
 * Returns a new mutable list of the same File entries in the same order; the entries are shared,
 * not copied.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File

internal class BuilderFilesCopy : (List<File>) -> MutableList<File> {

    override fun invoke(it: List<File>): MutableList<File> = it.toMutableList()
}
