/*
 * The sessions kept in one history store: create, retrieve, list and delete, each taking params
 * that carry the store's id. WithRawResponse gives the same calls with the raw HTTP response.
 */
package com.openai.services.async.beta.agents.historystores

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.historystores.sessions.HistoryStoreSession
import com.openai.models.beta.agents.historystores.sessions.HistoryStoreSessionDeleted
import com.openai.models.beta.agents.historystores.sessions.SessionCreateParams
import com.openai.models.beta.agents.historystores.sessions.SessionDeleteParams
import com.openai.models.beta.agents.historystores.sessions.SessionListPageAsync
import com.openai.models.beta.agents.historystores.sessions.SessionListParams
import com.openai.models.beta.agents.historystores.sessions.SessionRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Unlike the template service, there are no no-argument or id-only overloads, because every call
 * needs params holding the store's id.
 */
interface SessionServiceAsync {

    /**
     * Gives the same calls returning HttpResponseFor wrappers.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Gives a service with modified options; the receiver keeps its own.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync

    /**
     * Abstract create; requestOptions defaults to none() for Kotlin callers.
     */
    fun create(params: SessionCreateParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<HistoryStoreSession>

    /**
     * A call with params alone binds here, since Kotlin prefers the overload that needs no default
     * values; it then passes none() options.
     */
    fun create(params: SessionCreateParams): CompletableFuture<HistoryStoreSession> = create(params, RequestOptions.none())

    /**
     * Abstract retrieve; the params must name both the store and the session.
     */
    fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<HistoryStoreSession>

    fun retrieve(params: SessionRetrieveParams): CompletableFuture<HistoryStoreSession> = retrieve(params, RequestOptions.none())

    /**
     * Abstract list over one store's sessions, returning the first page.
     */
    fun list(params: SessionListParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<SessionListPageAsync>

    fun list(params: SessionListParams): CompletableFuture<SessionListPageAsync> = list(params, RequestOptions.none())

    /**
     * Abstract delete; it completes with the deletion result rather than a session.
     */
    fun delete(
        params: SessionDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HistoryStoreSessionDeleted>

    fun delete(params: SessionDeleteParams): CompletableFuture<HistoryStoreSessionDeleted> = delete(params, RequestOptions.none())

    /**
     * Mirrors the outer calls but completes with raw responses, and here too a params-only
     * overload sits beside each defaulted one.
     */
    interface WithRawResponse {

        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun create(
            params: SessionCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HistoryStoreSession>>

        // Wins over the defaulted create when only params are given, and passes none() options.
        fun create(params: SessionCreateParams): CompletableFuture<HttpResponseFor<HistoryStoreSession>> = create(params, RequestOptions.none())

        fun retrieve(
            params: SessionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HistoryStoreSession>>

        // Params-only retrieve, delegating with empty options.
        fun retrieve(params: SessionRetrieveParams): CompletableFuture<HttpResponseFor<HistoryStoreSession>> = retrieve(params, RequestOptions.none())

        fun list(
            params: SessionListParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<SessionListPageAsync>>

        // Params-only list, delegating with empty options.
        fun list(params: SessionListParams): CompletableFuture<HttpResponseFor<SessionListPageAsync>> = list(params, RequestOptions.none())

        fun delete(
            params: SessionDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HistoryStoreSessionDeleted>>

        // Params-only delete, delegating with empty options, like the other single-argument forms.
        fun delete(params: SessionDeleteParams): CompletableFuture<HttpResponseFor<HistoryStoreSessionDeleted>> = delete(params, RequestOptions.none())
    }
}
