/*
 * The organization's health alerts: the alert rules whose condition currently holds, listed page
 * by page. AlertServiceAsyncImpl sends the request through ClientOptions.sendAsync and builds the
 * page from the decoded response.
 */
package com.openai.services.async.admin.organization.health

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendAsync
import com.openai.models.admin.organization.health.alerts.AlertListPageAsync
import com.openai.models.admin.organization.health.alerts.AlertListPageResponse
import com.openai.models.admin.organization.health.alerts.AlertListParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Lists the organization's health alerts page by page, either as a parsed page or as the raw HTTP
 * response. Every convenience overload of list fills its missing arguments with none() values and
 * forwards to the two-argument form. That two-argument form is the only list that
 * AlertServiceAsyncImpl overrides. The implementation asks its lazily built raw service for the
 * response and parses it. The raw service sends a GET to organization/health/alerts and wraps the
 * decoded body in a page bound to a fresh service over the same options.
 */
interface AlertServiceAsync {

    fun withRawResponse(): WithRawResponse

    /**
     * The implementation in this file returns a separate service over options rebuilt with the
     * modifier.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertServiceAsync

    /** List the organization's firing health alerts. */
    fun list(): CompletableFuture<AlertListPageAsync> = list(AlertListParams.none())

    /** @see list */
    fun list(
        params: AlertListParams = AlertListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AlertListPageAsync>

    /** @see list */
    fun list(params: AlertListParams = AlertListParams.none()): CompletableFuture<AlertListPageAsync> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<AlertListPageAsync> =
        list(AlertListParams.none(), requestOptions)

    /**
     * Declares only the raw counterparts. Its default overloads forward to the two-argument list
     * in the same way as the outer ones.
     */
    interface WithRawResponse {

        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a raw HTTP response, but is otherwise the same as [AlertServiceAsync.list]. */
        fun list(): CompletableFuture<HttpResponseFor<AlertListPageAsync>> = list(AlertListParams.none())

        /** @see list */
        fun list(
            params: AlertListParams = AlertListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AlertListPageAsync>>

        /** @see list */
        fun list(
            params: AlertListParams = AlertListParams.none()
        ): CompletableFuture<HttpResponseFor<AlertListPageAsync>> = list(params, RequestOptions.none())

        /** @see list */
        fun list(requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AlertListPageAsync>> =
            list(AlertListParams.none(), requestOptions)
    }
}

class AlertServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AlertServiceAsync {

    /**
     * Built on first use and reused for every list call on this instance.
     */
    private val withRawResponse: AlertServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): AlertServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertServiceAsync =
        AlertServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * If the raw future fails, the failure reaches the returned future without parse() being
     * called.
     */
    override fun list(params: AlertListParams, requestOptions: RequestOptions): CompletableFuture<AlertListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AlertServiceAsync.WithRawResponse {

        /**
         * Decodes the body of one alert page; the page object is assembled around it in list.
         */
        private val listHandler = jsonHandler<AlertListPageResponse>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Sends a GET with no body. Validation runs on the page's decoded response, because the
         * decoder hands sendAsync the whole page rather than the bare response. The page keeps a
         * new AlertServiceAsyncImpl over these options together with the original params, so
         * moving to another page reuses both.
         */
        override fun list(
            params: AlertListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AlertListPageAsync>> =
            clientOptions.sendAsync(
                HttpMethod.GET,
                params,
                requestOptions,
                listOf("organization", "health", "alerts"),
                null,
                { page: AlertListPageAsync -> page.response().validate() },
            ) { response ->
                AlertListPageAsync.builder()
                    .service(AlertServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(listHandler.handle(response))
                    .build()
            }
    }
}
