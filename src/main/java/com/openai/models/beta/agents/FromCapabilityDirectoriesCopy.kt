/*
 * Function object copying a string list into a new mutable list, elements unchanged.
 */
package com.openai.models.beta.agents

private object FromCapabilityDirectoriesCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
