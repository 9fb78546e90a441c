/*
 * Builds an async page of environment templates from a list response. It parses the body with the
 * list handler and closes the response, optionally validates the parsed page response, and then
 * wraps it together with the request params.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponse
import com.openai.models.beta.agents.environments.templates.TemplateListPageAsync
import com.openai.models.beta.agents.environments.templates.TemplateListPageResponse
import com.openai.models.beta.agents.environments.templates.TemplateListParams

internal class ListPageFactory(
    private val response: HttpResponse,
    private val impl: TemplateServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: TemplateListParams,
) : () -> TemplateListPageAsync {

    override fun invoke(): TemplateListPageAsync =
        response
            .use { impl.listHandler.handle(it) }
            .also {
                // responseValidation must be non-null, or `!!` throws.
                if (requestOptions.responseValidation!!) {
                    it.validate()
                }
            }
            .let {
                // The page is given a new service over the same client options, the client's
                // stream handler executor, the original params and the parsed response.
                TemplateListPageAsync.builder()
                    .service(TemplateServiceAsyncImpl(impl.clientOptions))
                    .streamHandlerExecutor(impl.clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }
}
