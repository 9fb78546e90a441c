/*
 * Function object that returns the AgentSessionDeleted obtained by calling parse on a typed HTTP
 * response.
 */
package com.openai.services.async.beta.agents

import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.AgentSessionDeleted

internal object SessionDeleteParser : (HttpResponseFor<AgentSessionDeleted>) -> AgentSessionDeleted {
    override fun invoke(it: HttpResponseFor<AgentSessionDeleted>): AgentSessionDeleted = it.parse()
}
