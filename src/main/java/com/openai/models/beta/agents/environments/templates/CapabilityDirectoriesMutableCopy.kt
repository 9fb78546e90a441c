/*
 * Copies a string list into a new ArrayList in the same order, so edits never touch the source.
 */
package com.openai.models.beta.agents.environments.templates

internal object CapabilityDirectoriesMutableCopy : (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = ArrayList(value)
}
