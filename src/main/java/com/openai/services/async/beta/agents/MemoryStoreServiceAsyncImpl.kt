/*
 * Implements the beta agent memory stores as asynchronous calls: create, retrieve, update and list
 * under /agents/memory_stores, each sent through ClientOptions.sendAsync with the beta header, and
 * the notes of a store through NoteServiceAsyncImpl.
 */
package com.openai.services.async.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendAsync
import com.openai.models.beta.agents.memorystores.MemoryStore
import com.openai.models.beta.agents.memorystores.MemoryStoreCreateParams
import com.openai.models.beta.agents.memorystores.MemoryStoreListPageAsync
import com.openai.models.beta.agents.memorystores.MemoryStoreListPageResponse
import com.openai.models.beta.agents.memorystores.MemoryStoreListParams
import com.openai.models.beta.agents.memorystores.MemoryStoreRetrieveParams
import com.openai.models.beta.agents.memorystores.MemoryStoreUpdateParams
import com.openai.services.async.beta.agents.memorystores.NoteServiceAsync
import com.openai.services.async.beta.agents.memorystores.NoteServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Serves memory stores through two layers. Public calls delegate to WithRawResponseImpl and parse
 * what it returns, while WithRawResponseImpl routes all four operations through one private send.
 * send builds the path from agents/memory_stores plus an optional store id and passes the
 * companion's headers. It also gives sendAsync a validator that checks either a single store or a
 * page's response. Notes are reached through notes() on either layer, and each layer holds its own
 * lazily built note service over the same options.
 */
class MemoryStoreServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : MemoryStoreServiceAsync {

    /**
     * Built on first use and then reused, so the raw service's handlers are created at most once
     * per instance.
     */
    private val withRawResponse: MemoryStoreServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    /**
     * This non-raw note service is separate from the raw one kept in WithRawResponseImpl.
     */
    private val notes: NoteServiceAsync by lazy { NoteServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): MemoryStoreServiceAsync.WithRawResponse = withRawResponse

    /**
     * The new service starts with fresh lazy members, so its raw and note services also use the
     * rebuilt options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MemoryStoreServiceAsync =
        MemoryStoreServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun notes(): NoteServiceAsync = notes

    /**
     * Each public method maps the raw future through parse(). A failed raw future completes the
     * returned one exceptionally, without parsing.
     */
    override fun create(params: MemoryStoreCreateParams, requestOptions: RequestOptions): CompletableFuture<MemoryStore> =
        withRawResponse().create(params, requestOptions).thenApply { it.parse() }

    override fun retrieve(params: MemoryStoreRetrieveParams, requestOptions: RequestOptions): CompletableFuture<MemoryStore> =
        withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    override fun update(params: MemoryStoreUpdateParams, requestOptions: RequestOptions): CompletableFuture<MemoryStore> =
        withRawResponse().update(params, requestOptions).thenApply { it.parse() }

    override fun list(params: MemoryStoreListParams, requestOptions: RequestOptions): CompletableFuture<MemoryStoreListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        MemoryStoreServiceAsync.WithRawResponse {

        /**
         * Shared by create, retrieve and update, which all answer with one MemoryStore.
         */
        private val storeHandler = jsonHandler<MemoryStore>(clientOptions.jsonMapper())

        private val listHandler = jsonHandler<MemoryStoreListPageResponse>(clientOptions.jsonMapper())

        private val notes: NoteServiceAsync.WithRawResponse by lazy { NoteServiceAsyncImpl.WithRawResponseImpl(clientOptions) }

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MemoryStoreServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun notes(): NoteServiceAsync.WithRawResponse = notes

        /**
         * Create posts the body from params to the collection, so no store id is put in the path.
         */
        override fun create(params: MemoryStoreCreateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryStore>> =
            send(HttpMethod.POST, params, requestOptions, null, params._body()) { storeHandler.handle(it) }

        override fun retrieve(params: MemoryStoreRetrieveParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryStore>> {
            // checkRequired receives the store id before send reads params._pathParam(0) for the
            // path. If it throws, the exception comes from this call rather than through the
            // future.
            checkRequired("storeId", params.storeId().getOrNull())
            return send(HttpMethod.GET, params, requestOptions, params._pathParam(0), null) { storeHandler.handle(it) }
        }

        /**
         * Update differs from retrieve only in its method and in sending params._body().
         */
        override fun update(params: MemoryStoreUpdateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryStore>> {
            checkRequired("storeId", params.storeId().getOrNull())
            return send(HttpMethod.POST, params, requestOptions, params._pathParam(0), params._body()) {
                storeHandler.handle(it)
            }
        }

        /**
         * The decoder builds the page itself, so the validator's page branch checks the response
         * that listHandler decoded.
         */
        override fun list(params: MemoryStoreListParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryStoreListPageAsync>> =
            send(HttpMethod.GET, params, requestOptions, null, null) {
                // The page holds a new non-raw service over these options, plus the params, so
                // later pages are listed with the same settings.
                MemoryStoreListPageAsync.builder()
                    .service(MemoryStoreServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(listHandler.handle(it))
                    .build()
            }

        /** Sends one request under /agents/memory_stores, with the store's id as the last segment when given. */
        private fun <T> send(
            method: HttpMethod,
            params: Params,
            requestOptions: RequestOptions,
            storeId: String?,
            body: Any?,
            decode: (HttpResponse) -> T,
        ): CompletableFuture<HttpResponseFor<T>> =
            clientOptions.sendAsync(
                method,
                params,
                requestOptions,
                listOfNotNull("agents", "memory_stores", storeId),
                body,
                { result: T ->
                    when (result) {
                        is MemoryStore -> result.validate()
                        is MemoryStoreListPageAsync -> result.response().validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Built once for the class and passed into every sendAsync call from send, so all four
         * operations carry the same beta header.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
