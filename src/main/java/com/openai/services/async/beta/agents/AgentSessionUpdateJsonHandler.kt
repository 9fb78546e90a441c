/*
 * Reads a response body into an AgentSession via Jackson and AgentSessionUpdateTypeReference. It
 * fails with OpenAIInvalidDataException on any error.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.AgentSession

class AgentSessionUpdateJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<AgentSession> {

    override fun handle(response: HttpResponse): AgentSession =
        try {
            jsonMapper.readValue(response.body(), AgentSessionUpdateTypeReference())
        } catch (e: Exception) {
            // Catching Exception covers both I/O and mapping errors, and the original is kept as
            // the cause.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
