/*
 * Parses a retrieve response into an EnvironmentTemplate through the retrieve handler and closes
 * the response first. It validates the template when responseValidation is true.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponse
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate

internal class RetrieveResponseParser(
    private val response: HttpResponse,
    private val impl: TemplateServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> EnvironmentTemplate {

    override fun invoke(): EnvironmentTemplate =
        response.use { impl.retrieveHandler.handle(it) }.also {
            if (requestOptions.responseValidation!!) {
                // Validation happens after the response is closed and works only on the parsed
                // object.
                it.validate()
            }
        }
}
