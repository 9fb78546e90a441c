/*
 * Implements environment templates as asynchronous calls under /agents/environments/templates, with
 * the beta header. Each raw call builds and prepares its request, runs it, lets errorHandler turn a
 * non-2xx answer into OpenAIServiceException, and is parsed, when the caller asks, by its
 * Create/Retrieve/DeleteResponseParser or ListPageFactory.
 */
package com.openai.services.async.beta.agents.environments

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.requestBuilder
import com.openai.core.sendAsync
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplateDeleted
import com.openai.models.beta.agents.environments.templates.TemplateCreateParams
import com.openai.models.beta.agents.environments.templates.TemplateDeleteParams
import com.openai.models.beta.agents.environments.templates.TemplateListPageAsync
import com.openai.models.beta.agents.environments.templates.TemplateListPageResponse
import com.openai.models.beta.agents.environments.templates.TemplateListParams
import com.openai.models.beta.agents.environments.templates.TemplateRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Each parsed call runs the raw call and completes with parse() of its response, so both views
 * share one request path.
 */
class TemplateServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : TemplateServiceAsync {

    /**
     * Built on first use and reused for every parsed call on this instance.
     */
    private val withRawResponse: TemplateServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): TemplateServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TemplateServiceAsync =
        TemplateServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: TemplateCreateParams, requestOptions: RequestOptions): CompletableFuture<EnvironmentTemplate> =
        withRawResponse().create(params, requestOptions).thenApply { it.parse() }

    override fun retrieve(params: TemplateRetrieveParams, requestOptions: RequestOptions): CompletableFuture<EnvironmentTemplate> =
        withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    override fun list(params: TemplateListParams, requestOptions: RequestOptions): CompletableFuture<TemplateListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun delete(
        params: TemplateDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<EnvironmentTemplateDeleted> = withRawResponse().delete(params, requestOptions).thenApply { it.parse() }

    /**
     * Its options are internal, so the response parsers and factory that receive this instance can
     * read them.
     */
    class WithRawResponseImpl internal constructor(internal val clientOptions: ClientOptions) :
        TemplateServiceAsync.WithRawResponse {

        /**
         * The decoders are built once from the client's mapper and exposed internally, so the
         * parsers given this instance can use them.
         */
        internal val createHandler = EnvironmentTemplateHandler(clientOptions.jsonMapper())

        internal val retrieveHandler = EnvironmentTemplateRetrieveHandler(clientOptions.jsonMapper())

        /**
         * Decodes pages through the companion's listPageHandler rather than jsonHandler.
         */
        internal val listHandler: HttpResponse.Handler<TemplateListPageResponse> = listPageHandler(clientOptions.jsonMapper())

        /**
         * The only decoder here made with the generic jsonHandler.
         */
        internal val deleteHandler = jsonHandler<EnvironmentTemplateDeleted>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TemplateServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * POST to /agents/environments/templates. The params' body is wrapped in JsonRequestBody
         * with the client's mapper, and no id check is needed since the path has no id.
         */
        override fun create(
            params: TemplateCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EnvironmentTemplate>> =
            clientOptions.sendAsync(request(HttpMethod.POST, null).body(JsonRequestBody(clientOptions.jsonMapper(), params._body())).build(), params, requestOptions) {
                // The parser gets the response, this instance and the per-call options, and
                // decodes when the caller asks.
                response, options -> CreateResponseParser(response, this, options)
            }

        override fun retrieve(
            params: TemplateRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EnvironmentTemplate>> {
            // Throws before sending when templateId is absent; with id "t1" the request is GET
            // agents/environments/templates/t1.
            checkRequired("templateId", params.templateId().getOrNull())
            return clientOptions.sendAsync(request(HttpMethod.GET, params._pathParam(0)).build(), params, requestOptions) { response, options ->
                RetrieveResponseParser(response, this, options)
            }
        }

        /**
         * GET on the collection path. The factory also gets params, so the page it builds holds
         * them.
         */
        override fun list(
            params: TemplateListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<TemplateListPageAsync>> =
            clientOptions.sendAsync(request(HttpMethod.GET, null).build(), params, requestOptions) { response, options ->
                ListPageFactory(response, this, options, params)
            }

        override fun delete(
            params: TemplateDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EnvironmentTemplateDeleted>> {
            // Same required id as retrieve; it becomes the last path segment.
            checkRequired("templateId", params.templateId().getOrNull())
            // The builder is kept unbuilt, so an optional body can still be added to it.
            val request = request(HttpMethod.DELETE, params._pathParam(0))
            // Runs only when a body is present, and it must run before build() on the next line,
            // or the body would not be part of the request.
            params._body().ifPresent(DeleteBodyInitializer(request, this))
            return clientOptions.sendAsync(request.build(), params, requestOptions) { response, options -> DeleteResponseParser(response, this, options) }
        }

        /**
         * listOfNotNull drops a null id, giving agents/environments/templates for create and list.
         */
        private fun request(method: HttpMethod, templateId: String?): HttpRequest.Builder =
            clientOptions.requestBuilder(method, listOfNotNull("agents", "environments", "templates", templateId), DEFAULT_HEADERS)
    }

    companion object {

        /**
         * Adds OpenAI-Beta: agents=v1 to each request made through request().
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()

        /** Reads a page of templates through TemplateListPageResponseTypeReference. */
        private fun listPageHandler(jsonMapper: JsonMapper) =
            HttpResponse.Handler { response ->
                try {
                    // Reads the whole body into the type given by the type reference.
                    jsonMapper.readValue(response.body(), TemplateListPageResponseTypeReference())
                } catch (e: Exception) {
                    // Any failure while reading, such as malformed JSON, is rethrown as
                    // OpenAIInvalidDataException, with the original exception as the cause.
                    throw OpenAIInvalidDataException("Error reading response", e)
                }
            }
    }
}
