/*
 * Wraps the history store endpoints of the agents beta API as blocking calls. Each public method
 * on HistoryStoreServiceImpl hands off to the matching method on WithRawResponseImpl and then
 * calls parse() on the result. WithRawResponseImpl builds the HTTP request, merges per-call
 * options with client defaults, runs the request on the configured HTTP client, and checks for
 * errors. It then decodes the JSON body and validates it when asked. Both layers read the same
 * immutable ClientOptions, and each also exposes a lazily built session service.
 */
package com.openai.services.blocking.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.SecurityOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.errorBodyHandler
import com.openai.core.handlers.errorHandler
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponse.Handler
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.json
import com.openai.core.http.parseable
import com.openai.core.prepare
import com.openai.models.beta.agents.historystores.HistoryStore
import com.openai.models.beta.agents.historystores.HistoryStoreCreateParams
import com.openai.models.beta.agents.historystores.HistoryStoreDeleteParams
import com.openai.models.beta.agents.historystores.HistoryStoreDeleted
import com.openai.models.beta.agents.historystores.HistoryStoreListPage
import com.openai.models.beta.agents.historystores.HistoryStoreListPageResponse
import com.openai.models.beta.agents.historystores.HistoryStoreListParams
import com.openai.models.beta.agents.historystores.HistoryStoreRetrieveParams
import com.openai.models.beta.agents.historystores.HistoryStoreUpdateParams
import com.openai.services.blocking.beta.agents.historystores.SessionService
import com.openai.services.blocking.beta.agents.historystores.SessionServiceImpl
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Blocking facade whose methods return decoded models; the HTTP response wrapper stays behind
 * withRawResponse().
 */
class HistoryStoreServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    HistoryStoreService {

    /**
     * Built on first use and then reused, so every call on this instance shares one raw-response
     * layer and its handlers.
     */
    private val withRawResponse: HistoryStoreService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * The nested session service is built lazily from the same options, so callers who never touch
     * sessions do not create it.
     */
    private val sessions: SessionService by lazy { SessionServiceImpl(clientOptions) }

    override fun withRawResponse(): HistoryStoreService.WithRawResponse = withRawResponse

    /**
     * Copies the options into a builder, applies the caller's changes and returns a new service,
     * leaving this instance and its options unchanged.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): HistoryStoreService =
        HistoryStoreServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun sessions(): SessionService = sessions

    /**
     * The result of each method here is just the raw call followed by parse(), so any error or
     * validation failure from that step reaches the caller.
     */
    override fun create(
        params: HistoryStoreCreateParams,
        requestOptions: RequestOptions,
    ): HistoryStore =
        // post /agents/history_stores
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(
        params: HistoryStoreRetrieveParams,
        requestOptions: RequestOptions,
    ): HistoryStore =
        // get /agents/history_stores/{store_id}
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(
        params: HistoryStoreUpdateParams,
        requestOptions: RequestOptions,
    ): HistoryStore =
        // post /agents/history_stores/{store_id}
        withRawResponse().update(params, requestOptions).parse()

    /**
     * Returns a page object rather than a bare list; it is built in the raw layer's list method.
     */
    override fun list(
        params: HistoryStoreListParams,
        requestOptions: RequestOptions,
    ): HistoryStoreListPage =
        // get /agents/history_stores
        withRawResponse().list(params, requestOptions).parse()

    override fun delete(
        params: HistoryStoreDeleteParams,
        requestOptions: RequestOptions,
    ): HistoryStoreDeleted =
        // delete /agents/history_stores/{store_id}
        withRawResponse().delete(params, requestOptions).parse()

    /**
     * Does the actual HTTP work and returns HttpResponseFor, so callers can inspect the response
     * and decode it with parse().
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        HistoryStoreService.WithRawResponse {

        // Shared by every endpoint; it turns error responses into exceptions before any body
        // decoding, using the client's JSON mapper to read the error body.
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper()))

        private val sessions: SessionService.WithRawResponse by lazy {
            SessionServiceImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): HistoryStoreService.WithRawResponse =
            HistoryStoreServiceImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        override fun sessions(): SessionService.WithRawResponse = sessions

        // Each endpoint has its own decoder, created once per instance with the client's JSON
        // mapper rather than on every call.
        private val createHandler: Handler<HistoryStore> =
            jsonHandler<HistoryStore>(clientOptions.jsonMapper())

        override fun create(
            params: HistoryStoreCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<HistoryStore> {
            // prepare runs after build and receives the params and a security setting that enables
            // bearer authentication, so it can finish the request from them.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores")
                    .putAllHeaders(DEFAULT_HEADERS)
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            // Per-call options are merged with the client-wide defaults for every request, so a
            // caller can override settings such as validation for one call.
            val requestOptionsWithDefaults = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptionsWithDefaults)
            // Errors are checked first; the body is decoded only inside the block passed to
            // parseable.
            return errorHandler
                .handle(response)
                .parseable {
                    // use closes the response after the handler reads it, so the body is consumed
                    // once and the connection is not left open.
                    response
                        .use { createHandler.handle(it) }
                        .apply {
                            // The non-null assertion depends on applyDefaults having supplied a
                            // responseValidation value; when true, validate() checks the decoded
                            // model.
                            if (requestOptionsWithDefaults.responseValidation!!) {
                                validate()
                            }
                        }
                }
        }

        private val retrieveHandler: Handler<HistoryStore> =
            jsonHandler<HistoryStore>(clientOptions.jsonMapper())

        override fun retrieve(
            params: HistoryStoreRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<HistoryStore> {
            // We check here instead of in the params builder because this can be specified
            // positionally or in the params class.
            checkRequired("storeId", params.storeId().getOrNull())
            // Path parameter 0 is the store id checked above, so an id of abc produces GET
            // agents/history_stores/abc under the base URL.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores", params._pathParam(0))
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            val requestOptionsWithDefaults = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptionsWithDefaults)
            return errorHandler
                .handle(response)
                .parseable {
                    response
                        .use { retrieveHandler.handle(it) }
                        .apply {
                            if (requestOptionsWithDefaults.responseValidation!!) {
                                validate()
                            }
                        }
                }
        }

        private val updateHandler: Handler<HistoryStore> =
            jsonHandler<HistoryStore>(clientOptions.jsonMapper())

        override fun update(
            params: HistoryStoreUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<HistoryStore> {
            // We check here instead of in the params builder because this can be specified
            // positionally or in the params class.
            checkRequired("storeId", params.storeId().getOrNull())
            // An update is a POST to the single-store path, unlike create, which posts to the
            // collection path; both send params._body() as JSON.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores", params._pathParam(0))
                    .putAllHeaders(DEFAULT_HEADERS)
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            val requestOptionsWithDefaults = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptionsWithDefaults)
            return errorHandler
                .handle(response)
                .parseable {
                    response
                        .use { updateHandler.handle(it) }
                        .apply {
                            if (requestOptionsWithDefaults.responseValidation!!) {
                                validate()
                            }
                        }
                }
        }

        // Decodes the raw page response; list wraps it in a HistoryStoreListPage afterwards.
        private val listHandler: Handler<HistoryStoreListPageResponse> =
            jsonHandler<HistoryStoreListPageResponse>(clientOptions.jsonMapper())

        override fun list(
            params: HistoryStoreListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<HistoryStoreListPage> {
            // The list request has no body and targets the collection path; any list options
            // travel only through the params handed to prepare.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores")
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            val requestOptionsWithDefaults = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptionsWithDefaults)
            return errorHandler
                .handle(response)
                .parseable {
                    response
                        .use { listHandler.handle(it) }
                        .apply {
                            if (requestOptionsWithDefaults.responseValidation!!) {
                                validate()
                            }
                        }
                        .let {
                            // The page holds a new service built from the same options together
                            // with the original params and the validated response, rather than
                            // only the decoded data.
                            HistoryStoreListPage.builder()
                                .service(HistoryStoreServiceImpl(clientOptions))
                                .params(params)
                                .response(it)
                                .build()
                        }
                }
        }

        // Decodes the deletion result into its own model type, not a HistoryStore.
        private val deleteHandler: Handler<HistoryStoreDeleted> =
            jsonHandler<HistoryStoreDeleted>(clientOptions.jsonMapper())

        override fun delete(
            params: HistoryStoreDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<HistoryStoreDeleted> {
            // We check here instead of in the params builder because this can be specified
            // positionally or in the params class.
            checkRequired("storeId", params.storeId().getOrNull())
            // The storeId check above must run first, because the path segment comes from
            // _pathParam(0).
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores", params._pathParam(0))
                    .putAllHeaders(DEFAULT_HEADERS)
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper(), it)) } }
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            val requestOptionsWithDefaults = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptionsWithDefaults)
            return errorHandler
                .handle(response)
                .parseable {
                    response
                        .use { deleteHandler.handle(it) }
                        .apply {
                            if (requestOptionsWithDefaults.responseValidation!!) {
                                validate()
                            }
                        }
                }
        }
    }

    companion object {
        /**
         * Sent on every request this file builds; the agents=v1 value marks them as beta agents
         * calls.
         */
        private val DEFAULT_HEADERS = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
