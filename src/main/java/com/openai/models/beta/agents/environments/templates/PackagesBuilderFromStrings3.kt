/*
 * Copies a list of strings into a new mutable list; its body is the same as the other numbered
 * variants.
 */
package com.openai.models.beta.agents.environments.templates

internal class PackagesBuilderFromStrings3 : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
