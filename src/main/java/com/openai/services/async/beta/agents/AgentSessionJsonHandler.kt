/*
 * Reads a response body into an AgentSession through Jackson. Any failure is reported as
 * OpenAIInvalidDataException, with the original exception as its cause.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.AgentSession

class AgentSessionJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<AgentSession> {

    override fun handle(response: HttpResponse): AgentSession =
        try {
            // The type reference carries the generic target type, so Jackson builds an
            // AgentSession rather than a plain map.
            jsonMapper.readValue(response.body(), AgentSessionTypeReference())
        } catch (e: Exception) {
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
