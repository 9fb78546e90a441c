/*
 * Copies a string list into a new mutable list, separate from its source.
 */
package com.openai.models.beta.agents.automations

private object OpenAIHostedPackagesPythonCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
