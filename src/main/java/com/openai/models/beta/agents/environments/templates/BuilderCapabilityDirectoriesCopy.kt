/*
 * Returns a new mutable list that holds the given strings in the same order.
 */
package com.openai.models.beta.agents.environments.templates

internal class BuilderCapabilityDirectoriesCopy : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
