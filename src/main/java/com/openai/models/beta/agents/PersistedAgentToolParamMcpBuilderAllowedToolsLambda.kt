/*
 * Returns a fresh mutable copy of the list, so later edits leave the caller's list unchanged.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamMcpBuilderAllowedToolsLambda :
    (MutableList<String>) -> MutableList<String> {

    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
