/*
 * Reads a response body into an AgentSession using AgentSessionRetrieveTypeReference.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.AgentSession

class AgentSessionRetrieveJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<AgentSession> {

    override fun handle(response: HttpResponse): AgentSession =
        try {
            jsonMapper.readValue(response.body(), AgentSessionRetrieveTypeReference())
        } catch (e: Exception) {
            // Any read or mapping error becomes OpenAIInvalidDataException, with the original
            // exception kept as its cause.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
