/*
 * Reads a delete response into an EnvironmentTemplateDeleted through the delete handler and closes
 * the response. It validates the result only when the request options ask for it.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponse
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplateDeleted

internal class DeleteResponseParser(
    private val response: HttpResponse,
    private val impl: TemplateServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> EnvironmentTemplateDeleted {

    override fun invoke(): EnvironmentTemplateDeleted =
        response.use { impl.deleteHandler.handle(it) }.also {
            // responseValidation must be non-null here, or `!!` throws.
            if (requestOptions.responseValidation!!) {
                it.validate()
            }
        }
}
