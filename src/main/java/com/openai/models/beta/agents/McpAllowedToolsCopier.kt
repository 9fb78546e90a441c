/*
 * Returns a new mutable copy of the strings, so edits leave the input untouched.
 */
package com.openai.models.beta.agents

private object McpAllowedToolsCopier : (List<String>) -> MutableList<String> {
    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
