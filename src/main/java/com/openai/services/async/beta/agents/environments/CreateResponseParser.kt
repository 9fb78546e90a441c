/*
 * Parses a raw HTTP response into an EnvironmentTemplate via the create handler, then validates it
 * if asked.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponse
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate

internal class CreateResponseParser(
    private val response: HttpResponse,
    private val impl: TemplateServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> EnvironmentTemplate {

    /**
     * `use` closes the response even when the handler throws, and validation then runs on the
     * parsed object.
     */
    override fun invoke(): EnvironmentTemplate =
        response.use { impl.createHandler.handle(it) }.also {
            // This throws if responseValidation was left null.
            if (requestOptions.responseValidation!!) {
                it.validate()
            }
        }
}
