/*
 * Sends create, retrieve, update, list and delete calls for memory-store notes over HTTP and
 * returns the decoded models. Each method on NoteServiceImpl hands off to the lazily built
 * WithRawResponseImpl and calls parse() on its result. WithRawResponseImpl builds the request,
 * runs it on the client's HTTP client, and passes the response through the shared error handler.
 * It then wraps the response so that parse() runs the decoding step for that method. Both classes
 * hold one fixed ClientOptions. withOptions builds a changed copy and returns a new instance, and
 * every request carries the beta header from the companion object and bearer authentication.
 */
package com.openai.services.blocking.beta.agents.memorystores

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
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.json
import com.openai.core.http.parseable
import com.openai.core.prepare
import com.openai.models.beta.agents.memorystores.notes.MemoryNote
import com.openai.models.beta.agents.memorystores.notes.MemoryNoteDeleted
import com.openai.models.beta.agents.memorystores.notes.NoteCreateParams
import com.openai.models.beta.agents.memorystores.notes.NoteDeleteParams
import com.openai.models.beta.agents.memorystores.notes.NoteListPage
import com.openai.models.beta.agents.memorystores.notes.NoteListPageResponse
import com.openai.models.beta.agents.memorystores.notes.NoteListParams
import com.openai.models.beta.agents.memorystores.notes.NoteRetrieveParams
import com.openai.models.beta.agents.memorystores.notes.NoteUpdateParams
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Public methods return parsed models only; callers who need status or headers go through
 * withRawResponse(), which serves the same five routes.
 */
class NoteServiceImpl internal constructor(private val clientOptions: ClientOptions) : NoteService
{

    // Built on the first withRawResponse() call and then reused, so all five methods share one raw
    // service and its handlers for the life of this instance.
    private val rawResponseService: NoteService.WithRawResponse by lazy {
        NoteServiceImpl.WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): NoteService.WithRawResponse = rawResponseService

    // The modifier edits a builder copied from clientOptions, so this instance is unchanged. The
    // returned service has its own options and its own lazy raw service.
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): NoteService
    {
        val builder = clientOptions.toBuilder()
        modifier.accept(builder)
        return NoteServiceImpl(builder.build())
    }

    /** Create a new memory note. */
    override fun create(params: NoteCreateParams, requestOptions: RequestOptions): MemoryNote =
        // post /agents/memory_stores/{store_id}/notes
        withRawResponse().create(params, requestOptions).parse()

    /** Get a specific memory note. */
    override fun retrieve(params: NoteRetrieveParams, requestOptions: RequestOptions): MemoryNote =
        // get /agents/memory_stores/{store_id}/notes/{note_id}
        withRawResponse().retrieve(params, requestOptions).parse()

    /** Update a memory note. */
    override fun update(params: NoteUpdateParams, requestOptions: RequestOptions): MemoryNote =
        // post /agents/memory_stores/{store_id}/notes/{note_id}
        withRawResponse().update(params, requestOptions).parse()

    /** List memory notes. */
    override fun list(params: NoteListParams, requestOptions: RequestOptions): NoteListPage =
        // get /agents/memory_stores/{store_id}/notes
        withRawResponse().list(params, requestOptions).parse()

    /** Delete a memory note. */
    override fun delete(params: NoteDeleteParams, requestOptions: RequestOptions): MemoryNoteDeleted =
        // delete /agents/memory_stores/{store_id}/notes/{note_id}
        withRawResponse().delete(params, requestOptions).parse()

    // Handlers are fields built once per instance from clientOptions.jsonMapper(). Kotlin runs all
    // property initializers during construction, so defining them beside their methods still makes
    // each one ready before any call.
    class WithRawResponseImpl constructor(private val clientOptions: ClientOptions) : NoteService.WithRawResponse
    {
        // Works like the outer withOptions: it copies, changes and rebuilds the options, then
        // returns a fresh raw service and leaves this one unchanged.
        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): NoteService.WithRawResponse
        {
            val builder = clientOptions.toBuilder()
            modifier.accept(builder)
            return NoteServiceImpl.WithRawResponseImpl(builder.build())
        }

        // Shared by all five methods and applied to every response before the method-specific
        // handler. Its result is the value that parseable wraps.
        private val errorHandler: HttpResponse.Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper()))
        private val createHandler: HttpResponse.Handler<MemoryNote> =
            jsonHandler<MemoryNote>(clientOptions.jsonMapper())

        override fun create(
            params: NoteCreateParams, requestOptions: RequestOptions
        ): HttpResponseFor<MemoryNote>
        {
            // Only storeId is checked here, and the check fails before any network I/O. The path
            // segment itself comes from the first path parameter.
            checkRequired("storeId", params.storeId().getOrNull())
            val request = HttpRequest.builder()
                .method(HttpMethod.POST)
                .baseUrl(clientOptions.baseUrl())
                .addPathSegments("agents", "memory_stores", params._pathParam(0), "notes")
                .putAllHeaders(DEFAULT_HEADERS)
                .body(json(clientOptions.jsonMapper(), params._body()))
                .build()
                .prepare(clientOptions, params, securityOptions = SecurityOptions.builder().bearerAuth(true).build())
            // Options given for this call take priority over the client defaults. The merged value
            // shadows the parameter, so the execute call and the responseValidation check below
            // both see the merged options.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))

            // The order is: execute, run the error handler, then defer body decoding to parseable.
            // A failing status is therefore handled before any JSON is read.
            return clientOptions.httpClient().execute(request, requestOptions).let { response ->
                errorHandler.handle(response)
                    .parseable {
                        // use closes the response once the handler has read the body, even if
                        // decoding throws.
                        response
                            .use { createHandler.handle(it) }
                            .also {
                                // The !! throws NullPointerException if the merged options still
                                // hold no responseValidation. When it is true, validate() checks
                                // the decoded model, so a malformed body fails at parse time
                                // rather than later when a field is read.
                                if (requestOptions.responseValidation!!)
                                {
                                    it.validate()
                                }
                            }
                    }
            }
        }

        private val retrieveHandler: HttpResponse.Handler<MemoryNote> =
            jsonHandler<MemoryNote>(clientOptions.jsonMapper())

        override fun retrieve(
            params: NoteRetrieveParams, requestOptions: RequestOptions
        ): HttpResponseFor<MemoryNote>
        {
            // Only noteId is checked before building. The path takes two path parameters; for
            // example, ms_1 and n_2 give agents/memory_stores/ms_1/notes/n_2.
            checkRequired("noteId", params.noteId().getOrNull())
            val request = HttpRequest.builder()
                .method(HttpMethod.GET)
                .baseUrl(clientOptions.baseUrl())
                .addPathSegments(
                    "agents",
                    "memory_stores",
                    params._pathParam(0),
                    "notes",
                    params._pathParam(1)
                )
                .putAllHeaders(DEFAULT_HEADERS)
                .build()
                .prepare(clientOptions, params, securityOptions = SecurityOptions.builder().bearerAuth(true).build())
            // Same merge as in create: options for this call override the client defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))

            return clientOptions.httpClient().execute(request, requestOptions).let { response ->
                errorHandler.handle(response)
                    .parseable {
                        response
                            .use { retrieveHandler.handle(it) }
                            .also {
                                // Same rule as in create: validation runs only when the merged
                                // flag is true, and a missing flag throws.
                                if (requestOptions.responseValidation!!)
                                {
                                    it.validate()
                                }
                            }
                    }
            }
        }

        private val updateHandler: HttpResponse.Handler<MemoryNote> =
            jsonHandler<MemoryNote>(clientOptions.jsonMapper())

        override fun update(
            params: NoteUpdateParams, requestOptions: RequestOptions
        ): HttpResponseFor<MemoryNote>
        {
            // Update is sent as POST with a full JSON body, the same method that create uses, but
            // the path ends in the note segment.
            checkRequired("noteId", params.noteId().getOrNull())
            val request = HttpRequest.builder()
                .method(HttpMethod.POST)
                .baseUrl(clientOptions.baseUrl())
                .addPathSegments(
                    "agents",
                    "memory_stores",
                    params._pathParam(0),
                    "notes",
                    params._pathParam(1)
                )
                .putAllHeaders(DEFAULT_HEADERS)
                .body(json(clientOptions.jsonMapper(), params._body()))
                .build()
                .prepare(clientOptions, params, securityOptions = SecurityOptions.builder().bearerAuth(true).build())
            // Merged options shadow the parameter here too, so the validation check uses the
            // combined value.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))

            return clientOptions.httpClient().execute(request, requestOptions).let { response ->
                errorHandler.handle(response)
                    .parseable {
                        response
                            .use { updateHandler.handle(it) }
                            .also {
                                if (requestOptions.responseValidation!!)
                                {
                                    it.validate()
                                }
                            }
                    }
            }
        }

        // The page response is decoded first and wrapped into NoteListPage afterwards, which is
        // why this handler's type differs from the method's return type.
        private val listHandler: HttpResponse.Handler<NoteListPageResponse> =
            jsonHandler<NoteListPageResponse>(clientOptions.jsonMapper())

        override fun list(
            params: NoteListParams, requestOptions: RequestOptions
        ): HttpResponseFor<NoteListPage>
        {
            // Only storeId is checked; the single path parameter fills the store segment.
            checkRequired("storeId", params.storeId().getOrNull())
            val request = HttpRequest.builder()
                .method(HttpMethod.GET)
                .baseUrl(clientOptions.baseUrl())
                .addPathSegments("agents", "memory_stores", params._pathParam(0), "notes")
                .putAllHeaders(DEFAULT_HEADERS)
                .build()
                .prepare(clientOptions, params, securityOptions = SecurityOptions.builder().bearerAuth(true).build())
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))

            return clientOptions.httpClient().execute(request, requestOptions).let { response ->
                errorHandler.handle(response)
                    .parseable {
                        response
                            .use { listHandler.handle(it) }
                            .also {
                                // Validation runs on the raw page response before it is wrapped,
                                // so an invalid page never reaches NoteListPage.
                                if (requestOptions.responseValidation!!)
                                {
                                    it.validate()
                                }
                            }
                            .let {
                                // The page receives a new NoteServiceImpl built from these
                                // clientOptions, the original params and the decoded response. The
                                // options for this call are not passed on to it.
                                NoteListPage.builder()
                                    .service(NoteServiceImpl(clientOptions))
                                    .params(params)
                                    .response(it)
                                    .build()
                            }
                    }
            }
        }

        private val deleteHandler: HttpResponse.Handler<MemoryNoteDeleted> =
            jsonHandler<MemoryNoteDeleted>(clientOptions.jsonMapper())

        override fun delete(
            params: NoteDeleteParams, requestOptions: RequestOptions
        ): HttpResponseFor<MemoryNoteDeleted>
        {
            // Only noteId is checked before the DELETE request is built.
            checkRequired("noteId", params.noteId().getOrNull())
            val request = HttpRequest.builder()
                .method(HttpMethod.DELETE)
                .baseUrl(clientOptions.baseUrl())
                .addPathSegments(
                    "agents",
                    "memory_stores",
                    params._pathParam(0),
                    "notes",
                    params._pathParam(1)
                )
                .putAllHeaders(DEFAULT_HEADERS)
                .apply {
                    // A body is attached only when the params hold one. Otherwise the DELETE
                    // request is sent with no body.
                    params._body().ifPresent { body(json(clientOptions.jsonMapper(), it)) }
                }
                .build()
                .prepare(clientOptions, params, securityOptions = SecurityOptions.builder().bearerAuth(true).build())
            // Merged with the client defaults in the same way as the other four methods.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))

            return clientOptions.httpClient().execute(request, requestOptions).let { response ->
                errorHandler.handle(response)
                    .parseable {
                        response
                            .use { deleteHandler.handle(it) }
                            .also {
                                // Validation follows the same rule as in the other methods and
                                // applies to the deletion result model.
                                if (requestOptions.responseValidation!!)
                                {
                                    it.validate()
                                }
                            }
                    }
            }
        }
    }

    companion object
    {

        // One fixed header set shared by all requests. putAllHeaders adds it before prepare
        // applies the client options and bearer authentication.
        private val DEFAULT_HEADERS: Headers = Headers.builder()
            .put("OpenAI-Beta", "agents=v1")
            .build()
    }
}
