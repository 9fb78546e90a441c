/*
 * Returns a new mutable copy of the given string list.
 */
package com.openai.models.beta.agents.automations

private object OpenAIHostedPackagesNpmCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
