/*
 * What a streamed agent turn hands its caller. uncollected gives the turn's events on as they
 * arrive, one by one, without gathering them into a result first; closing it closes the response.
 */
package com.openai.services.beta.agents

import com.openai.core.http.StreamResponse
import com.openai.models.beta.agents.AgentSessionEvent

object AgentTurnResults {

    @JvmStatic
    fun uncollected(events: StreamResponse<AgentSessionEvent>): StreamResponse<AgentSessionEvent> = events
}
