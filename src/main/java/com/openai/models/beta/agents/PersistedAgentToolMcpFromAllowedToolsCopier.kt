/*
 * Function object that returns a new mutable list copied from the given allowed-tools strings.
 */
package com.openai.models.beta.agents

private object PersistedAgentToolMcpFromAllowedToolsCopier : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
