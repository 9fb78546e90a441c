/*
 * Copies the domain list into a new, independently mutable list.
 */
package com.openai.models.beta.agents

private object WebSearchBuilderFromCopy : (List<String>) -> MutableList<String> {

    override fun invoke(domains: List<String>): MutableList<String> =
        domains.toMutableList()
}
