/*
 * Function object that returns a new mutable list holding the given allowed-domains strings.
 */
package com.openai.models.beta.agents

private object PersistedAgentToolWebSearchAllowedDomainsCopier : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
