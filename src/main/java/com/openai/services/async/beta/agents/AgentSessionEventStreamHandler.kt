/*
 * Adapts a handler that yields raw SSE messages into one that yields AgentSessionEvent values,
 * converting each message with AgentSessionEventMapper.
 */
package com.openai.services.async.beta.agents

import com.openai.core.http.HttpResponse
import com.openai.core.http.SseMessage
import com.openai.core.http.StreamResponse
import com.openai.core.http.map
import com.openai.models.beta.agents.AgentSessionEvent

class AgentSessionEventStreamHandler(
    private val handler: HttpResponse.Handler<StreamResponse<SseMessage>>,
    private val includeEventAndData: Boolean,
) : HttpResponse.Handler<StreamResponse<AgentSessionEvent>> {

    /**
     * The inner handler runs first, and each message is then mapped. The flag decides whether the
     * event name is wrapped in.
     */
    override fun handle(response: HttpResponse): StreamResponse<AgentSessionEvent> =
        handler
            .handle(response)
            .map(AgentSessionEventMapper(includeEventAndData))
}
