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

interface SessionServiceAsync {

    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync

    fun create(
        params: SessionCreateParams = SessionCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSession>

    /** Creates a session and streams its events; close the stream when done with it. */
    fun createStreaming(
        params: SessionCreateParams = SessionCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<StreamResponse<AgentSessionEvent>>

    fun retrieve(
        sessionId: String,
        params: SessionRetrieveParams = SessionRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSession> = retrieve(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<AgentSession>

    fun update(
        sessionId: String,
        params: SessionUpdateParams = SessionUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSession> = update(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    fun update(params: SessionUpdateParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<AgentSession>

    fun list(
        params: SessionListParams = SessionListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<SessionListPageAsync>

    fun delete(
        sessionId: String,
        params: SessionDeleteParams = SessionDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AgentSessionDeleted> = delete(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    fun delete(params: SessionDeleteParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<AgentSessionDeleted>

    interface WithRawResponse {

        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun create(params: SessionCreateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>>

        fun createStreaming(
            params: SessionCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<StreamResponse<AgentSessionEvent>>>

        fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>>

        fun update(params: SessionUpdateParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AgentSession>>

        fun list(params: SessionListParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<SessionListPageAsync>>

        fun delete(
            params: SessionDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AgentSessionDeleted>>
    }
}
