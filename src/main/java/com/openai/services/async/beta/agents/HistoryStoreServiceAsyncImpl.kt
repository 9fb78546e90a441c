/*
 * Provides asynchronous create, retrieve, update, list and delete calls for agent history stores,
 * plus access to a nested sessions service. Each public method on the outer class forwards to the
 * matching method on a lazily built WithRawResponseImpl, then calls parse() on the HttpResponseFor
 * it returns, so both layers share one request path. The raw layer builds an HttpRequest with the
 * shared beta header and bearer auth, prepares it asynchronously, and sends it through the
 * client's HTTP client. It then runs the error handler and decodes the JSON body with a handler
 * specific to each operation. Both classes hold only their ClientOptions, and withOptions returns
 * a new instance instead of altering the current one.
 */
package com.openai.services.async.beta.agents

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
import com.openai.core.prepareAsync
import com.openai.models.beta.agents.historystores.HistoryStore
import com.openai.models.beta.agents.historystores.HistoryStoreCreateParams
import com.openai.models.beta.agents.historystores.HistoryStoreDeleteParams
import com.openai.models.beta.agents.historystores.HistoryStoreDeleted
import com.openai.models.beta.agents.historystores.HistoryStoreListPageAsync
import com.openai.models.beta.agents.historystores.HistoryStoreListPageResponse
import com.openai.models.beta.agents.historystores.HistoryStoreListParams
import com.openai.models.beta.agents.historystores.HistoryStoreRetrieveParams
import com.openai.models.beta.agents.historystores.HistoryStoreUpdateParams
import com.openai.services.async.beta.agents.historystores.SessionServiceAsync
import com.openai.services.async.beta.agents.historystores.SessionServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class HistoryStoreServiceAsyncImpl internal constructor(
    private val clientOptions: ClientOptions
) : HistoryStoreServiceAsync {

    /**
     * Built on first use and then reused, so every call through withRawResponse() on this instance
     * shares one raw layer and its handlers.
     */
    private val withRawResponse: HistoryStoreServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Also lazy, and given the same ClientOptions, so options changed through withOptions reach
     * sessions only on the new instance that withOptions returns.
     */
    private val sessions: SessionServiceAsync by lazy { SessionServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): HistoryStoreServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder seeded from the current options, and the result backs a
     * brand-new service, so this instance and its cached raw layer and sessions keep the old
     * options.
     */
    override fun withOptions(
        modifier: Consumer<ClientOptions.Builder>
    ): HistoryStoreServiceAsync =
        HistoryStoreServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun sessions(): SessionServiceAsync = sessions

    /**
     * Like the other four operations, this adds nothing of its own: the future completes with the
     * parsed body, or completes exceptionally if the raw call or parse() throws.
     */
    override fun create(
        params: HistoryStoreCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HistoryStore> =
        // post /agents/history_stores
        withRawResponse().create(params, requestOptions).thenApply { response -> response.parse() }

    override fun retrieve(
        params: HistoryStoreRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HistoryStore> =
        // get /agents/history_stores/{store_id}
        withRawResponse().retrieve(params, requestOptions).thenApply { response -> response.parse() }

    override fun update(
        params: HistoryStoreUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HistoryStore> =
        // post /agents/history_stores/{store_id}
        withRawResponse().update(params, requestOptions).thenApply { response -> response.parse() }

    override fun list(
        params: HistoryStoreListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HistoryStoreListPageAsync> =
        // get /agents/history_stores
        withRawResponse().list(params, requestOptions).thenApply { response -> response.parse() }

    override fun delete(
        params: HistoryStoreDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HistoryStoreDeleted> =
        // delete /agents/history_stores/{store_id}
        withRawResponse().delete(params, requestOptions).thenApply { response -> response.parse() }

    /**
     * Does the HTTP work and hands back the wrapped response, so callers decide when to call
     * parse().
     */
    class WithRawResponseImpl internal constructor(
        private val clientOptions: ClientOptions
    ) : HistoryStoreServiceAsync.WithRawResponse {

        /**
         * Shared by all five operations, and every response passes through it before the
         * operation's own JSON handler sees the body.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper()))

        /**
         * Lazy like the outer field, giving the raw sessions layer the same options as this
         * instance.
         */
        private val sessions: SessionServiceAsync.WithRawResponse by lazy {
            SessionServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): HistoryStoreServiceAsync.WithRawResponse =
            HistoryStoreServiceAsyncImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        override fun sessions(): SessionServiceAsync.WithRawResponse = sessions

        /**
         * Each operation has its own JSON handler, created when this class is constructed and
         * typed to that operation's response model.
         */
        private val createHandler: Handler<HistoryStore> =
            jsonHandler<HistoryStore>(clientOptions.jsonMapper())

        override fun create(
            params: HistoryStoreCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HistoryStore>> {
            // The path is appended to the base URL as agents/history_stores, and the JSON body
            // comes from params._body(). prepareAsync receives the params and a bearer-auth
            // setting and yields a future of the finished request.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores")
                    .putAllHeaders(DEFAULT_HEADERS)
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        SecurityOptions.builder().bearerAuth(true).build(),
                    )
            // Per-call options are combined with defaults drawn from the client options, and this
            // merged value drives both sending and the validation check below.
            val requestToSend = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // thenComposeAsync waits for the prepared request before chaining the HTTP future, so
            // nothing is sent until preparation completes, and a failure in either stage fails the
            // returned future.
            return request
                .thenComposeAsync { clientOptions.httpClient().executeAsync(it, requestToSend) }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // use closes the response once the JSON handler has read it, even if
                        // decoding throws.
                        response
                            .use { createHandler.handle(it) }
                            .apply {
                                // The !! assumes the merged options carry a validation flag, and a
                                // NullPointerException is thrown if it is still null. When the
                                // flag is true, validate() runs on the decoded model before it is
                                // handed back.
                                if (requestToSend.responseValidation!!) {
                                    validate()
                                }
                            }
                    }
                }
        }

        private val retrieveHandler: Handler<HistoryStore> =
            jsonHandler<HistoryStore>(clientOptions.jsonMapper())

        override fun retrieve(
            params: HistoryStoreRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HistoryStore>> {
            // Rejects a missing storeId before any request is built, because _pathParam(0) places
            // it in the URL: a storeId of abc yields agents/history_stores/abc under the base URL.
            checkRequired("storeId", params.storeId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores", params._pathParam(0))
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestToSend = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { clientOptions.httpClient().executeAsync(it, requestToSend) }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response
                            .use { retrieveHandler.handle(it) }
                            .apply {
                                if (requestToSend.responseValidation!!) {
                                    validate()
                                }
                            }
                    }
                }
        }

        private val updateHandler: Handler<HistoryStore> =
            jsonHandler<HistoryStore>(clientOptions.jsonMapper())

        override fun update(
            params: HistoryStoreUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HistoryStore>> {
            // Same storeId guard as retrieve, but this POST also carries a JSON body taken from
            // params._body().
            checkRequired("storeId", params.storeId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores", params._pathParam(0))
                    .putAllHeaders(DEFAULT_HEADERS)
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestToSend = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { clientOptions.httpClient().executeAsync(it, requestToSend) }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response
                            .use { updateHandler.handle(it) }
                            .apply {
                                if (requestToSend.responseValidation!!) {
                                    validate()
                                }
                            }
                    }
                }
        }

        private val listHandler: Handler<HistoryStoreListPageResponse> =
            jsonHandler<HistoryStoreListPageResponse>(clientOptions.jsonMapper())

        /**
         * No storeId check here, because the path has no id segment. The params still go to
         * prepareAsync.
         */
        override fun list(
            params: HistoryStoreListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HistoryStoreListPageAsync>> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores")
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestToSend = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { clientOptions.httpClient().executeAsync(it, requestToSend) }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response
                            .use { listHandler.handle(it) }
                            .apply {
                                if (requestToSend.responseValidation!!) {
                                    validate()
                                }
                            }
                            .let {
                                // The page is assembled from a fresh non-raw service built on the
                                // same options, the stream handler executor, the original params
                                // and the decoded response, so it holds no reference back to this
                                // raw instance.
                                HistoryStoreListPageAsync.builder()
                                    .service(HistoryStoreServiceAsyncImpl(clientOptions))
                                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                                    .params(params)
                                    .response(it)
                                    .build()
                            }
                    }
                }
        }

        private val deleteHandler: Handler<HistoryStoreDeleted> =
            jsonHandler<HistoryStoreDeleted>(clientOptions.jsonMapper())

        override fun delete(
            params: HistoryStoreDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HistoryStoreDeleted>> {
            checkRequired("storeId", params.storeId().getOrNull())
            // Unlike create and update, the body is optional here. The apply block adds JSON only
            // when params._body() is present, so a delete with no body sends none.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "history_stores", params._pathParam(0))
                    .putAllHeaders(DEFAULT_HEADERS)
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper(), it)) } }
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestToSend = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { clientOptions.httpClient().executeAsync(it, requestToSend) }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response
                            .use { deleteHandler.handle(it) }
                            .apply {
                                if (requestToSend.responseValidation!!) {
                                    validate()
                                }
                            }
                    }
                }
        }
    }

    companion object {
        /**
         * Every request built in this class carries this beta header, added through putAllHeaders
         * before prepareAsync runs.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
