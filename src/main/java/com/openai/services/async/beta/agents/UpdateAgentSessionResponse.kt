/*
 * Deferred reader that, when invoked, parses the held response with the impl's updateHandler
 * inside use, so the response is closed afterwards. It then validates the session when validation
 * is enabled.
 */
package com.openai.services.async.beta.agents

import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponse
import com.openai.models.beta.agents.AgentSession

internal class UpdateAgentSessionResponse(
    private val response: HttpResponse,
    private val impl: SessionServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> AgentSession {
    override fun invoke(): AgentSession =
        response
            .use { impl.updateHandler.handle(it) }
            .also { session ->
                if (requestOptions.responseValidation!!) {
                    session.validate()
                }
            }
}
