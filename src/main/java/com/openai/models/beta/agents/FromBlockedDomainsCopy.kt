/*
 * Function object that copies the given strings into a new mutable list.
 */
package com.openai.models.beta.agents

private object FromBlockedDomainsCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
