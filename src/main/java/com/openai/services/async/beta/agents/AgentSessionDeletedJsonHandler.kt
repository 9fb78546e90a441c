/*
 * Turns an HTTP response body into an AgentSessionDeleted by handing it to Jackson with a type
 * reference.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.AgentSessionDeleted

class AgentSessionDeletedJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<AgentSessionDeleted> {

    override fun handle(response: HttpResponse): AgentSessionDeleted =
        try {
            jsonMapper.readValue(response.body(), AgentSessionDeletedTypeReference())
        } catch (e: Exception) {
            // Any exception from reading or mapping surfaces as OpenAIInvalidDataException, and
            // the original exception is kept as its cause.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
