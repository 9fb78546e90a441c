/*
 * Single-instance function returning vault ID strings as a new mutable list.
 */
package com.openai.models.beta.agents

private enum class AgentSessionBuilderVaultIdsCopy : (List<String>) -> List<String> {
    INSTANCE;

    override operator fun invoke(t: List<String>) = t.toMutableList()
}
