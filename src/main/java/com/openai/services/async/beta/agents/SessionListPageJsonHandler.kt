/*
 * Reads a response body as a SessionListPageResponse using Jackson and
 * SessionListPageTypeReference. Any failure is rethrown as OpenAIInvalidDataException carrying the
 * original exception.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.sessions.SessionListPageResponse

class SessionListPageJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<SessionListPageResponse> {

    override fun handle(response: HttpResponse): SessionListPageResponse =
        try {
            // The type reference keeps the generic target, so Jackson builds a
            // SessionListPageResponse rather than a plain map.
            jsonMapper.readValue(response.body(), SessionListPageTypeReference())
        } catch (e: Exception) {
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
