/*
 * Agent sessions: create (answered at once, or streamed as server-sent events), retrieve, update,
 * list and delete. WithRawResponse gives the same calls with the raw HTTP response.
 */
package com.openai.services.async.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.StreamResponse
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

/**
 * Declares the agent session operations as futures. Each operation has overloads that fill in
 * defaults and feed one abstract method. Calls that take a sessionId write it into params through
 * the params builder, then forward to the params-only form, so implementations receive the id only
 * inside params. createStreaming mirrors create but completes with a StreamResponse of session
 * events instead of one session. WithRawResponse declares just the two-argument forms, each
 * completing with the HTTP response that wraps the result.
 */
interface SessionServiceAsync {

    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync

    /**
     * Equivalent to create(SessionCreateParams.none(), RequestOptions.none()), reached through the
     * one-argument overload.
     */
    fun create(): CompletableFuture<AgentSession> = create(SessionCreateParams.none())

    /**
     * This is the overload that implementations override; every other create overload ends here.
     */
    fun create(
        params: SessionCreateParams = SessionCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSession>

    /**
     * Fills only requestOptions; create() itself goes through this overload.
     */
    fun create(params: SessionCreateParams = SessionCreateParams.none()): CompletableFuture<AgentSession> =
        create(params, RequestOptions.none())

    fun create(requestOptions: RequestOptions): CompletableFuture<AgentSession> =
        create(SessionCreateParams.none(), requestOptions)

    /** Creates a session and streams its events; close the stream when done with it. */
    fun createStreaming(): CompletableFuture<StreamResponse<AgentSessionEvent>> =
        createStreaming(SessionCreateParams.none())

    /**
     * Implementations override this form; the others fill in none() values and forward to it.
     */
    fun createStreaming(
        params: SessionCreateParams = SessionCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<StreamResponse<AgentSessionEvent>>

    /**
     * Mirrors the one-argument create overload, for the streaming call.
     */
    fun createStreaming(
        params: SessionCreateParams = SessionCreateParams.none()
    ): CompletableFuture<StreamResponse<AgentSessionEvent>> = createStreaming(params, RequestOptions.none())

    fun createStreaming(requestOptions: RequestOptions): CompletableFuture<StreamResponse<AgentSessionEvent>> =
        createStreaming(SessionCreateParams.none(), requestOptions)

    /**
     * Calls retrieve(sessionId, params), which calls retrieve(sessionId, params, options), which
     * moves the id into params.
     */
    fun retrieve(sessionId: String): CompletableFuture<AgentSession> = retrieve(sessionId, SessionRetrieveParams.none())

    /**
     * sessionId is set on a builder made from params, and the built params are what the abstract
     * retrieve receives.
     */
    fun retrieve(
        sessionId: String,
        params: SessionRetrieveParams = SessionRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSession> = retrieve(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    /**
     * Fills requestOptions with none(); retrieve(sessionId) is routed through here.
     */
    fun retrieve(sessionId: String, params: SessionRetrieveParams = SessionRetrieveParams.none()): CompletableFuture<AgentSession> =
        retrieve(sessionId, params, RequestOptions.none())

    fun retrieve(sessionId: String, requestOptions: RequestOptions): CompletableFuture<AgentSession> =
        retrieve(sessionId, SessionRetrieveParams.none(), requestOptions)

    /**
     * The abstract retrieve, which takes the id only from params.
     */
    fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<AgentSession>

    fun retrieve(params: SessionRetrieveParams): CompletableFuture<AgentSession> = retrieve(params, RequestOptions.none())

    fun update(sessionId: String): CompletableFuture<AgentSession> = update(sessionId, SessionUpdateParams.none())

    /**
     * Follows the same pattern as retrieve: the id goes into rebuilt params before the call is
     * forwarded to the abstract update.
     */
    fun update(
        sessionId: String,
        params: SessionUpdateParams = SessionUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSession> = update(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    fun update(sessionId: String, params: SessionUpdateParams = SessionUpdateParams.none()): CompletableFuture<AgentSession> =
        update(sessionId, params, RequestOptions.none())

    fun update(sessionId: String, requestOptions: RequestOptions): CompletableFuture<AgentSession> =
        update(sessionId, SessionUpdateParams.none(), requestOptions)

    /**
     * Abstract update; every other update overload ends here.
     */
    fun update(params: SessionUpdateParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<AgentSession>

    fun update(params: SessionUpdateParams): CompletableFuture<AgentSession> = update(params, RequestOptions.none())

    /**
     * Uses none() for both params and options.
     */
    fun list(): CompletableFuture<SessionListPageAsync> = list(SessionListParams.none())

    /**
     * Abstract list, the target of the other list overloads.
     */
    fun list(
        params: SessionListParams = SessionListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<SessionListPageAsync>

    fun list(params: SessionListParams = SessionListParams.none()): CompletableFuture<SessionListPageAsync> =
        list(params, RequestOptions.none())

    fun list(requestOptions: RequestOptions): CompletableFuture<SessionListPageAsync> =
        list(SessionListParams.none(), requestOptions)

    fun delete(sessionId: String): CompletableFuture<AgentSessionDeleted> = delete(sessionId, SessionDeleteParams.none())

    /**
     * As with retrieve and update, the id is moved into params before the abstract delete is
     * called.
     */
    fun delete(
        sessionId: String,
        params: SessionDeleteParams = SessionDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSessionDeleted> = delete(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    fun delete(sessionId: String, params: SessionDeleteParams = SessionDeleteParams.none()): CompletableFuture<AgentSessionDeleted> =
        delete(sessionId, params, RequestOptions.none())

    fun delete(sessionId: String, requestOptions: RequestOptions): CompletableFuture<AgentSessionDeleted> =
        delete(sessionId, SessionDeleteParams.none(), requestOptions)

    /**
     * Abstract delete, which receives the id only through params.
     */
    fun delete(params: SessionDeleteParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<AgentSessionDeleted>

    fun delete(params: SessionDeleteParams): CompletableFuture<AgentSessionDeleted> = delete(params, RequestOptions.none())

    /**
     * Declares only the two-argument forms, so raw callers pass params and options explicitly;
     * none of the id-taking or default-filling overloads exist here.
     */
    interface WithRawResponse {

        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun create(params: SessionCreateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>>

        // The stream is wrapped in HttpResponseFor, so the HTTP response is available alongside
        // the event stream.
        fun createStreaming(
            params: SessionCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<StreamResponse<AgentSessionEvent>>>

        // Raw retrieve likewise takes the id only from params.
        fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>>

        fun update(params: SessionUpdateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>>

        fun list(params: SessionListParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<SessionListPageAsync>>

        // The raw form of delete completes with the response wrapping an AgentSessionDeleted.
        fun delete(
            params: SessionDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AgentSessionDeleted>>
    }
}
