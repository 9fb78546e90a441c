/*
 * Returns a fresh mutable copy of the given list, so edits made afterwards never touch the source.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamMcpBuilderFromLambda :
    (MutableList<String>) -> MutableList<String> {

    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
