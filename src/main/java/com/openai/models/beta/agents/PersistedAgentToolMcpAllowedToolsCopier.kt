/*
 * Function object that returns a new mutable list holding the given allowed-tools strings.
 */
package com.openai.models.beta.agents

private object PersistedAgentToolMcpAllowedToolsCopier : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
