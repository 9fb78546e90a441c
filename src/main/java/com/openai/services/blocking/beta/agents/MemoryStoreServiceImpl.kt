/*
 * Implements the beta agent memory stores as blocking calls: create, retrieve, update and list
 * under /agents/memory_stores, each sent through ClientOptions.sendBlocking with the beta header,
 * and the notes of a store through NoteServiceImpl.
 */
package com.openai.services.blocking.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendBlocking
import com.openai.models.beta.agents.memorystores.MemoryStore
import com.openai.models.beta.agents.memorystores.MemoryStoreCreateParams
import com.openai.models.beta.agents.memorystores.MemoryStoreListPage
import com.openai.models.beta.agents.memorystores.MemoryStoreListPageResponse
import com.openai.models.beta.agents.memorystores.MemoryStoreListParams
import com.openai.models.beta.agents.memorystores.MemoryStoreRetrieveParams
import com.openai.models.beta.agents.memorystores.MemoryStoreUpdateParams
import com.openai.services.blocking.beta.agents.memorystores.NoteService
import com.openai.services.blocking.beta.agents.memorystores.NoteServiceImpl
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Each public call runs the matching raw call and parses it before returning, so it blocks until
 * the response is read. This class has no delete call. Notes of a store go through a lazily built
 * NoteServiceImpl over the same options.
 */
class MemoryStoreServiceImpl internal constructor(private val clientOptions: ClientOptions) : MemoryStoreService {

    /**
     * Made on the first withRawResponse() call and then reused, so its handlers and raw notes
     * service exist once per instance.
     */
    private val withRawResponse: MemoryStoreService.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    /**
     * Separate from the raw notes object cached inside WithRawResponseImpl. Both use this
     * instance's clientOptions.
     */
    private val notes: NoteService by lazy { NoteServiceImpl(clientOptions) }

    override fun withRawResponse(): MemoryStoreService.WithRawResponse = withRawResponse

    /**
     * The modifier edits a copy from toBuilder(). The returned service rebuilds its lazy children
     * from the changed options, while this instance is left as it was.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MemoryStoreService =
        MemoryStoreServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun notes(): NoteService = notes

    /**
     * Blocking: parse() runs as soon as the raw call returns its HttpResponseFor.
     */
    override fun create(params: MemoryStoreCreateParams, requestOptions: RequestOptions): MemoryStore =
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: MemoryStoreRetrieveParams, requestOptions: RequestOptions): MemoryStore =
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(params: MemoryStoreUpdateParams, requestOptions: RequestOptions): MemoryStore =
        withRawResponse().update(params, requestOptions).parse()

    override fun list(params: MemoryStoreListParams, requestOptions: RequestOptions): MemoryStoreListPage =
        withRawResponse().list(params, requestOptions).parse()

    /**
     * Raw memory store calls. Each method passes send the HTTP method, an optional store id for
     * the path, an optional body and a decoder.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        MemoryStoreService.WithRawResponse {

        // Used by create, retrieve and update, which each answer with one MemoryStore.
        private val storeHandler = jsonHandler<MemoryStore>(clientOptions.jsonMapper())

        // Decodes just the list body, which list wraps in a MemoryStoreListPage. send's validation
        // step knows only MemoryStore and that page type; any other decoded value passes the when
        // unchecked.
        private val listHandler = jsonHandler<MemoryStoreListPageResponse>(clientOptions.jsonMapper())

        // Built lazily from this raw object's clientOptions, so after withOptions the new raw
        // object builds its own with the changed options.
        private val notes: NoteService.WithRawResponse by lazy { NoteServiceImpl.WithRawResponseImpl(clientOptions) }

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MemoryStoreService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun notes(): NoteService.WithRawResponse = notes

        // A null store id is dropped by listOfNotNull in send, so create POSTs to
        // agents/memory_stores with _body().
        override fun create(params: MemoryStoreCreateParams, requestOptions: RequestOptions): HttpResponseFor<MemoryStore> =
            send(HttpMethod.POST, params, requestOptions, null, params._body()) { storeHandler.handle(it) }

        override fun retrieve(params: MemoryStoreRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<MemoryStore> {
            // The store id is passed to checkRequired by name before _pathParam(0) is read for the
            // path.
            checkRequired("storeId", params.storeId().getOrNull())
            // The id becomes the last segment: store ms1 gives agents/memory_stores/ms1. As a GET,
            // the request sends no body.
            return send(HttpMethod.GET, params, requestOptions, params._pathParam(0), null) { storeHandler.handle(it) }
        }

        override fun update(params: MemoryStoreUpdateParams, requestOptions: RequestOptions): HttpResponseFor<MemoryStore> {
            checkRequired("storeId", params.storeId().getOrNull())
            // update uses POST to the same path as retrieve, for example agents/memory_stores/ms1,
            // and sends _body().
            return send(HttpMethod.POST, params, requestOptions, params._pathParam(0), params._body()) {
                storeHandler.handle(it)
            }
        }

        // With both store id and body null, the request is a GET on agents/memory_stores.
        override fun list(params: MemoryStoreListParams, requestOptions: RequestOptions): HttpResponseFor<MemoryStoreListPage> =
            send(HttpMethod.GET, params, requestOptions, null, null) {
                // The page receives a new MemoryStoreServiceImpl over this object's clientOptions,
                // the original params and the decoded list body.
                MemoryStoreListPage.builder()
                    .service(MemoryStoreServiceImpl(clientOptions))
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
        ): HttpResponseFor<T> =
            clientOptions.sendBlocking(
                method,
                params,
                requestOptions,
                listOfNotNull("agents", "memory_stores", storeId),
                body,
                { result: T ->
                    when (result) {
                        is MemoryStore -> result.validate()
                        is MemoryStoreListPage -> result.response().validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Created once for the class and passed by send to sendBlocking, so every memory store
         * request carries OpenAI-Beta: agents=v1.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
