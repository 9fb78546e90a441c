/*
 * Converts one server-sent event into an AgentSessionEvent. When the flag is set, it first nests
 * the JSON payload under a data key beside the event name, and then Jackson reads the result.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.JsonNode
import com.openai.core.http.SseMessage
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.AgentSessionEvent

class AgentSessionEventMapper(private val includeEventAndData: Boolean) :
    (SseMessage) -> AgentSessionEvent {
    override fun invoke(sse: SseMessage): AgentSessionEvent {
        var json: JsonNode = sse.jsonNode

        // Wrap the payload together with its event name when requested.
        if (includeEventAndData) {
            val newNode = sse.jsonMapper.createObjectNode()
            // A missing event name leaves the wrapper holding only data, e.g. {"data": {...}}.
            sse.event?.let { newNode.put("event", it) }
            newNode.replace("data", json)
            json = newNode
        }

        try {
            return sse.jsonMapper.readerFor(AgentSessionEventTypeReference()).readValue(json)
        } catch (e: Exception) {
            // Mapping failures become OpenAIInvalidDataException, with the cause kept.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
    }
}
