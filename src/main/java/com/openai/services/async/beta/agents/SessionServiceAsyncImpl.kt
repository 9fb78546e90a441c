/*
 * Implements agent sessions as asynchronous calls under /agents/sessions, with the beta header. The
 * outer service parses each raw call with its Session*Parser; the streamed create asks for
 * server-sent events ("stream": true) and hands them on through AgentTurnResults, unread until the
 * caller reads them. Update sends its body as UpdateJsonRequestBody and is parsed by
 * UpdateAgentSessionResponse; the other calls go through ClientOptions.sendAsync.
 */
package com.openai.services.async.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.StreamResponse
import com.openai.core.http.json
import com.openai.core.http.map
import com.openai.core.http.sseHandler
import com.openai.core.requestBuilder
import com.openai.core.sendAsync
import com.openai.models.beta.agents.AgentSession
import com.openai.models.beta.agents.AgentSessionDeleted
import com.openai.models.beta.agents.AgentSessionEvent
import com.openai.models.beta.agents.sessions.SessionCreateParams
import com.openai.models.beta.agents.sessions.SessionDeleteParams
import com.openai.models.beta.agents.sessions.SessionListPageAsync
import com.openai.models.beta.agents.sessions.SessionListParams
import com.openai.models.beta.agents.sessions.SessionRetrieveParams
import com.openai.models.beta.agents.sessions.SessionUpdateParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class SessionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : SessionServiceAsync {

    private val withRawResponse: WithRawResponseImpl by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): SessionServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service over a rebuilt copy of the options, so the options of this instance
     * stay as they were and each service keeps its own.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync =
        SessionServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * The raw call does the sending. The session parser then turns its raw response into the
     * AgentSession the future completes with, so failures in either step surface through the same
     * future.
     */
    override fun create(params: SessionCreateParams, requestOptions: RequestOptions): CompletableFuture<AgentSession> =
        withRawResponse.create(params, requestOptions).thenApply(SessionCreateParser)

    /**
     * The future completes once the response arrives, with a stream wrapper rather than a list, so
     * events are taken from that wrapper after completion.
     */
    override fun createStreaming(
        params: SessionCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<StreamResponse<AgentSessionEvent>> =
        withRawResponse.createStreaming(params, requestOptions).thenApply(SessionCreateStreamingParser)

    override fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<AgentSession> =
        withRawResponse.retrieve(params, requestOptions).thenApply(SessionRetrieveParser)

    override fun update(params: SessionUpdateParams, requestOptions: RequestOptions): CompletableFuture<AgentSession> =
        withRawResponse.update(params, requestOptions).thenApply(SessionUpdateParser)

    override fun list(params: SessionListParams, requestOptions: RequestOptions): CompletableFuture<SessionListPageAsync> =
        withRawResponse.list(params, requestOptions).thenApply(SessionListParser)

    override fun delete(params: SessionDeleteParams, requestOptions: RequestOptions): CompletableFuture<AgentSessionDeleted> =
        withRawResponse.delete(params, requestOptions).thenApply(SessionDeleteParser)

    /**
     * Holds one decoder per call type, each built once from the client's JSON mapper and reused
     * for every response this instance handles.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SessionServiceAsync.WithRawResponse {

        private val createHandler = AgentSessionJsonHandler(clientOptions.jsonMapper())

        private val retrieveHandler = AgentSessionRetrieveJsonHandler(clientOptions.jsonMapper())

        // Internal rather than private, unlike the other handlers, so code in the same module can
        // reach it.
        internal val updateHandler = AgentSessionUpdateJsonHandler(clientOptions.jsonMapper())

        private val listHandler = SessionListPageJsonHandler(clientOptions.jsonMapper())

        private val deleteHandler = AgentSessionDeletedJsonHandler(clientOptions.jsonMapper())

        // Wraps the server-sent-events handler built from the same JSON mapper as the other
        // decoders.
        private val createStreamingHandler = AgentSessionEventStreamHandler(sseHandler(clientOptions.jsonMapper()), false)

        // A copy with modified options gets fresh handlers built from the new mapper.
        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        // POST to /agents/sessions with no id segment. The body is sent exactly as the params hold
        // it, with no stream flag added.
        override fun create(params: SessionCreateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>> =
            send(HttpMethod.POST, params, requestOptions, null, params._body()) { createHandler.handle(it) }

        override fun createStreaming(
            params: SessionCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<StreamResponse<AgentSessionEvent>>> {
            // Adds "stream" set to true to the params' body, so this call asks for events while
            // create sends the body unchanged.
            val body = json(clientOptions.jsonMapper(), params._body() + ("stream" to JsonValue.from(true)))
            // Built with request() instead of send(), so no result validator is passed. The
            // callback returns a lambda rather than the events, so the stream handler only runs
            // when that lambda is invoked.
            return clientOptions.sendAsync(request(HttpMethod.POST, null).body(body).build(), params, requestOptions) { response, options ->
                {
                    // With responseValidation true, each event is validated as it is mapped; with
                    // false, events pass as decoded. The option must be non-null here, or the !!
                    // throws NullPointerException.
                    createStreamingHandler.handle(response).let { events ->
                        if (options.responseValidation!!) events.map { it.validate() } else events
                    }
                }
            }
        }

        override fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>> {
            // Throws before anything is sent when sessionId is absent. Otherwise the id becomes
            // the last path segment, e.g. id "abc" gives GET /agents/sessions/abc.
            checkRequired("sessionId", params.sessionId().getOrNull())
            return send(HttpMethod.GET, params, requestOptions, params._pathParam(0), null) { retrieveHandler.handle(it) }
        }

        override fun update(params: SessionUpdateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>> {
            // Same precondition as retrieve. Update uses POST on the session's own path, not PUT
            // or PATCH.
            checkRequired("sessionId", params.sessionId().getOrNull())
            val request =
                request(HttpMethod.POST, params._pathParam(0))
                    .body(UpdateJsonRequestBody(clientOptions.jsonMapper(), params._body()))
            // The response wrapper gets this instance and the per-call options, so parsing happens
            // inside it rather than through send's validator.
            return clientOptions.sendAsync(request.build(), params, requestOptions) { response, options ->
                UpdateAgentSessionResponse(response, this, options)
            }
        }

        // GET on the collection path with no id and no body.
        override fun list(params: SessionListParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<SessionListPageAsync>> =
            send(HttpMethod.GET, params, requestOptions, null, null) {
                // The page holds a fresh service over the same options, the stream executor, the
                // original params and the decoded first response, so it carries what it needs
                // without this instance.
                SessionListPageAsync.builder()
                    .service(SessionServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(listHandler.handle(it))
                    .build()
            }

        override fun delete(
            params: SessionDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AgentSessionDeleted>> {
            // Fails fast on a missing sessionId, like retrieve and update.
            checkRequired("sessionId", params.sessionId().getOrNull())
            // The delete body is optional; an absent body is passed on as null, so the request
            // then goes without one.
            return send(HttpMethod.DELETE, params, requestOptions, params._pathParam(0), params._body().getOrNull()) {
                deleteHandler.handle(it)
            }
        }

        // listOfNotNull drops a null id, e.g. id "abc" gives agents/sessions/abc, and null gives
        // agents/sessions.
        private fun request(method: HttpMethod, sessionId: String?): HttpRequest.Builder =
            clientOptions.requestBuilder(method, listOfNotNull("agents", "sessions", sessionId), DEFAULT_HEADERS)

        /** Sends one request under /agents/sessions, with the session's id as the last segment when given. */
        private fun <T> send(
            method: HttpMethod,
            params: Params,
            requestOptions: RequestOptions,
            sessionId: String?,
            body: Any?,
            decode: (HttpResponse) -> T,
        ): CompletableFuture<HttpResponseFor<T>> =
            clientOptions.sendAsync(
                method,
                params,
                requestOptions,
                listOfNotNull("agents", "sessions", sessionId),
                body,
                { result: T ->
                    when (result) {
                        is AgentSession -> result.validate()
                        is SessionListPageAsync -> result.response().validate()
                        is AgentSessionDeleted -> result.validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Every request from this service carries the header OpenAI-Beta: agents=v1, whichever
         * path builds it.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
