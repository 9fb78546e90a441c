/*
 * Function object that returns a new mutable list of the given strings, elements shared.
 */
package com.openai.models.beta.agents

private object BlockedDomainsCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
