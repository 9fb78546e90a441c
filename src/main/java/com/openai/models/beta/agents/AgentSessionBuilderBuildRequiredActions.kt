/*
 * Single-instance function that passes a list of session required actions through toImmutable and
 * returns the result.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private enum class AgentSessionBuilderBuildRequiredActions :
    (List<AgentSession.RequiredAction>) -> List<AgentSession.RequiredAction> {
    INSTANCE;

    override operator fun invoke(
        t: List<AgentSession.RequiredAction>
    ): List<AgentSession.RequiredAction> = t.toImmutable()
}
