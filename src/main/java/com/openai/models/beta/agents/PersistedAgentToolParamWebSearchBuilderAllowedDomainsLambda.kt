/*
 * Returns a fresh mutable copy of the domain list, so later edits leave the caller's list
 * unchanged.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamWebSearchBuilderAllowedDomainsLambda :
    (MutableList<String>) -> MutableList<String> {

    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
