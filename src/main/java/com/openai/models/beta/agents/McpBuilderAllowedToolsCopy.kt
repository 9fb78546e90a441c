/*
 * Returns a new mutable copy of the given tool list.
 */
package com.openai.models.beta.agents

private object McpBuilderAllowedToolsCopy : (List<String>) -> MutableList<String> {

    override fun invoke(tools: List<String>): MutableList<String> = tools.toMutableList()
}
