/*
 * The sessions kept in one history store: create, retrieve, list and delete, each taking params
 * that carry the store's id. WithRawResponse gives the same calls with the raw HTTP response.
 */
package com.openai.services.blocking.beta.agents.historystores

import com.google.errorprone.annotations.MustBeClosed
import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.historystores.sessions.HistoryStoreSession
import com.openai.models.beta.agents.historystores.sessions.HistoryStoreSessionDeleted
import com.openai.models.beta.agents.historystores.sessions.SessionCreateParams
import com.openai.models.beta.agents.historystores.sessions.SessionDeleteParams
import com.openai.models.beta.agents.historystores.sessions.SessionListPage
import com.openai.models.beta.agents.historystores.sessions.SessionListParams
import com.openai.models.beta.agents.historystores.sessions.SessionRetrieveParams
import java.util.function.Consumer

/**
 * Every operation takes params that carry the store id. The default requestOptions and the
 * one-argument overloads both supply RequestOptions.none(), so the two call forms send the same
 * request.
 */
interface SessionService {

    /**
     * Gives the same operations in raw form, returning HttpResponseFor instead of the parsed
     * model.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a SessionService whose ClientOptions are the result of applying the modifier to a
     * ClientOptions.Builder.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionService

    /**
     * Returns the parsed session; the raw response is not handed to the caller.
     */
    fun create(params: SessionCreateParams, requestOptions: RequestOptions = RequestOptions.none()): HistoryStoreSession

    /**
     * Forwards with RequestOptions.none(), the same value the default argument gives the
     * two-argument form.
     */
    fun create(params: SessionCreateParams): HistoryStoreSession = create(params, RequestOptions.none())

    fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): HistoryStoreSession

    fun retrieve(params: SessionRetrieveParams): HistoryStoreSession = retrieve(params, RequestOptions.none())

    /**
     * Returns a SessionListPage built from the list response, not a bare list of sessions.
     */
    fun list(params: SessionListParams, requestOptions: RequestOptions = RequestOptions.none()): SessionListPage

    fun list(params: SessionListParams): SessionListPage = list(params, RequestOptions.none())

    fun delete(
        params: SessionDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): HistoryStoreSessionDeleted

    /**
     * Same forwarding as the other one-argument overloads: requestOptions defaults to
     * RequestOptions.none().
     */
    fun delete(params: SessionDeleteParams): HistoryStoreSessionDeleted = delete(params, RequestOptions.none())

    /**
     * Mirrors the outer interface method by method. Each call returns an HttpResponseFor that the
     * caller parses and must close.
     */
    interface WithRawResponse {

        // Returns a raw-response service configured by the modifier applied to a
        // ClientOptions.Builder.
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Error Prone's MustBeClosed makes its checker flag callers that do not close the returned
        // response, for example with use or try-with-resources.
        @MustBeClosed
        fun create(
            params: SessionCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<HistoryStoreSession>

        // The one-argument form keeps the MustBeClosed marking, so its result must be closed the
        // same way.
        @MustBeClosed
        fun create(params: SessionCreateParams): HttpResponseFor<HistoryStoreSession> = create(params, RequestOptions.none())

        @MustBeClosed
        fun retrieve(
            params: SessionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<HistoryStoreSession>

        @MustBeClosed
        fun retrieve(params: SessionRetrieveParams): HttpResponseFor<HistoryStoreSession> = retrieve(params, RequestOptions.none())

        // The HttpResponseFor wraps a SessionListPage, so parse() gives a page rather than the raw
        // body type.
        @MustBeClosed
        fun list(
            params: SessionListParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SessionListPage>

        @MustBeClosed
        fun list(params: SessionListParams): HttpResponseFor<SessionListPage> = list(params, RequestOptions.none())

        // Returns the raw deletion response; parse() yields a HistoryStoreSessionDeleted.
        @MustBeClosed
        fun delete(
            params: SessionDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<HistoryStoreSessionDeleted>

        // Forwards with RequestOptions.none(). The result still has to be closed by the caller.
        @MustBeClosed
        fun delete(params: SessionDeleteParams): HttpResponseFor<HistoryStoreSessionDeleted> = delete(params, RequestOptions.none())
    }
}
