/*
 * Function object copying a string list into a fresh mutable list; empty input gives an empty one.
 */
package com.openai.models.beta.agents

private object CapabilityDirectoriesCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
