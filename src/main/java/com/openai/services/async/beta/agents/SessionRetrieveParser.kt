/*
 * Function object that returns the AgentSession produced by calling parse on its typed response.
 */
package com.openai.services.async.beta.agents

import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.AgentSession

internal object SessionRetrieveParser : (HttpResponseFor<AgentSession>) -> AgentSession {
    override fun invoke(it: HttpResponseFor<AgentSession>): AgentSession = it.parse()
}
