/*
 * Single-instance function returning a new mutable list holding the given session required actions
 * in order.
 */
package com.openai.models.beta.agents

private enum class AgentSessionBuilderFromRequiredActions :
    (List<AgentSession.RequiredAction>) -> List<AgentSession.RequiredAction> {
    INSTANCE;

    override operator fun invoke(t: List<AgentSession.RequiredAction>) = t.toMutableList()
}
