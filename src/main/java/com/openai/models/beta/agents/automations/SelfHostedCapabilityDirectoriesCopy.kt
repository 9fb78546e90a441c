/*
 * Returns a new mutable copy of a capability directory string list.
 */
package com.openai.models.beta.agents.automations

private object SelfHostedCapabilityDirectoriesCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
