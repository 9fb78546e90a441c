/*
 * Parses a typed streaming response into its event stream. It passes that stream through
 * AgentTurnResults.uncollected and returns whatever stream that call produces.
 */
package com.openai.services.async.beta.agents

import com.openai.core.http.HttpResponseFor
import com.openai.core.http.StreamResponse
import com.openai.models.beta.agents.AgentSessionEvent
import com.openai.services.beta.agents.AgentTurnResults

internal object SessionCreateStreamingParser :
    (HttpResponseFor<StreamResponse<AgentSessionEvent>>) -> StreamResponse<AgentSessionEvent> {

    override fun invoke(
        it: HttpResponseFor<StreamResponse<AgentSessionEvent>>
    ): StreamResponse<AgentSessionEvent> {
        return AgentTurnResults.uncollected(it.parse())
    }
}
