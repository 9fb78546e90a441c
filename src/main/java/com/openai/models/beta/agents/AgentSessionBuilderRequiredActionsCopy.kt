/*
 * Single-instance function that copies session required actions into a fresh mutable list.
 */
package com.openai.models.beta.agents

private enum class AgentSessionBuilderRequiredActionsCopy :
    (List<AgentSession.RequiredAction>) -> List<AgentSession.RequiredAction> {
    INSTANCE;

    override operator fun invoke(t: List<AgentSession.RequiredAction>) = t.toMutableList()
}
