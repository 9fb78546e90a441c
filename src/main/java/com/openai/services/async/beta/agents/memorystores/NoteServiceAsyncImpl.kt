/*
 * Implements a memory store's notes as asynchronous calls under
 * /agents/memory_stores/{store_id}/notes, each sent through ClientOptions.sendAsync with the beta
 * header.
 */
package com.openai.services.async.beta.agents.memorystores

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
import com.openai.models.beta.agents.memorystores.notes.MemoryNote
import com.openai.models.beta.agents.memorystores.notes.MemoryNoteDeleted
import com.openai.models.beta.agents.memorystores.notes.NoteCreateParams
import com.openai.models.beta.agents.memorystores.notes.NoteDeleteParams
import com.openai.models.beta.agents.memorystores.notes.NoteListPageAsync
import com.openai.models.beta.agents.memorystores.notes.NoteListPageResponse
import com.openai.models.beta.agents.memorystores.notes.NoteListParams
import com.openai.models.beta.agents.memorystores.notes.NoteRetrieveParams
import com.openai.models.beta.agents.memorystores.notes.NoteUpdateParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Each public call forwards to the raw-response object and, when that future completes, parse()
 * turns the HttpResponseFor into the note model. A failed request future skips parse() and fails
 * the returned future. Options are fixed per instance; withOptions returns a new one instead of
 * changing this.
 */
class NoteServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : NoteServiceAsync {

    /**
     * Created on the first withRawResponse() call and kept for the life of this instance, so the
     * JSON handlers inside it are built once. Kotlin's default lazy is synchronized, so racing
     * first calls share one object.
     */
    private val withRawResponse: NoteServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): NoteServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier works on a copy made by toBuilder(). Only the new service sees the change; this
     * one and its cached raw-response object keep their options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): NoteServiceAsync =
        NoteServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: NoteCreateParams, requestOptions: RequestOptions): CompletableFuture<MemoryNote> =
        withRawResponse().create(params, requestOptions).thenApply { it.parse() }

    override fun retrieve(params: NoteRetrieveParams, requestOptions: RequestOptions): CompletableFuture<MemoryNote> =
        withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    /**
     * Like create and retrieve, update yields a MemoryNote, parsed after the raw future completes.
     */
    override fun update(params: NoteUpdateParams, requestOptions: RequestOptions): CompletableFuture<MemoryNote> =
        withRawResponse().update(params, requestOptions).thenApply { it.parse() }

    override fun list(params: NoteListParams, requestOptions: RequestOptions): CompletableFuture<NoteListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun delete(params: NoteDeleteParams, requestOptions: RequestOptions): CompletableFuture<MemoryNoteDeleted> =
        withRawResponse().delete(params, requestOptions).thenApply { it.parse() }

    /**
     * Raw note calls. Each method chooses the HTTP method, the path ids and an optional body, and
     * passes them with a body decoder to send.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        NoteServiceAsync.WithRawResponse {

        /**
         * One handler serves create, retrieve and update, since all three answer with a single
         * MemoryNote.
         */
        private val noteHandler = jsonHandler<MemoryNote>(clientOptions.jsonMapper())

        /**
         * Decodes only a list response body. The list method wraps it into a NoteListPageAsync.
         */
        private val listHandler = jsonHandler<NoteListPageResponse>(clientOptions.jsonMapper())

        /**
         * send's validation step recognizes three types: MemoryNote, NoteListPageAsync (through
         * its inner response) and MemoryNoteDeleted. With no else branch, any other decoded type
         * passes without a check.
         */
        private val deleteHandler = jsonHandler<MemoryNoteDeleted>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): NoteServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun create(params: NoteCreateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryNote>> {
            // checkRequired receives the store id by name before _pathParam(0) is read for the
            // path.
            checkRequired("storeId", params.storeId().getOrNull())
            // One id yields the collection path. Store ms1 gives agents/memory_stores/ms1/notes,
            // with _body() as the request body.
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0)), params._body()) {
                noteHandler.handle(it)
            }
        }

        override fun retrieve(params: NoteRetrieveParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryNote>> {
            checkRequired("noteId", params.noteId().getOrNull())
            // The note id follows the notes segment: store ms1 and note n7 give
            // agents/memory_stores/ms1/notes/n7. As a GET, the request sends no body.
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0), params._pathParam(1)), null) {
                noteHandler.handle(it)
            }
        }

        override fun update(params: NoteUpdateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryNote>> {
            checkRequired("noteId", params.noteId().getOrNull())
            // update uses POST to the note's own path, for example
            // agents/memory_stores/ms1/notes/n7, and it carries a body. By contrast, retrieve uses
            // GET on the same path without a body.
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0), params._pathParam(1)), params._body()) {
                noteHandler.handle(it)
            }
        }

        override fun list(params: NoteListParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<NoteListPageAsync>> {
            checkRequired("storeId", params.storeId().getOrNull())
            // GET on the collection path with no body; the query comes from params via sendAsync.
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0)), null) {
                // The page gets a new NoteServiceAsyncImpl over this object's clientOptions, the
                // stream handler executor from those options, the original params and the decoded
                // list body.
                NoteListPageAsync.builder()
                    .service(NoteServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(listHandler.handle(it))
                    .build()
            }
        }

        override fun delete(params: NoteDeleteParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryNoteDeleted>> {
            checkRequired("noteId", params.noteId().getOrNull())
            // Same two-id layout as retrieve and update, so the last segment is the note id.
            val path = listOf(params._pathParam(0), params._pathParam(1))
            // An absent delete body becomes null through getOrNull(), so no body is sent in that
            // case.
            return send(HttpMethod.DELETE, params, requestOptions, path, params._body().getOrNull()) { deleteHandler.handle(it) }
        }

        /** Sends one request under /agents/memory_stores/{store_id}/notes; [ids] go around "notes". */
        private fun <T> send(
            method: HttpMethod,
            params: Params,
            requestOptions: RequestOptions,
            ids: List<String>,
            body: Any?,
            decode: (HttpResponse) -> T,
        ): CompletableFuture<HttpResponseFor<T>> =
            clientOptions.sendAsync(
                method,
                params,
                requestOptions,
                listOf("agents", "memory_stores", ids[0], "notes") + ids.drop(1),
                body,
                { result: T ->
                    when (result) {
                        is MemoryNote -> result.validate()
                        is NoteListPageAsync -> result.response().validate()
                        is MemoryNoteDeleted -> result.validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Built once for the class and used for every request. send passes it to sendAsync, so
         * each note call carries OpenAI-Beta: agents=v1.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
