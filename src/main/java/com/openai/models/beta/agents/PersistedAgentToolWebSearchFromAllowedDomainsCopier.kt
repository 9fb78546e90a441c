/*
 * Function object that returns a new mutable list copied from the given allowed-domains strings.
 */
package com.openai.models.beta.agents

private object PersistedAgentToolWebSearchFromAllowedDomainsCopier :
    (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
