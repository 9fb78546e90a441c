/*
 * Implements an automation's invocations as asynchronous calls: create, retrieve and list under
 * /agents/automations/{automation_id}/invocations, each sent through ClientOptions.sendAsync with
 * the beta header.
 */
package com.openai.services.async.beta.agents.automations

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
import com.openai.models.beta.agents.automations.invocations.AutomationInvocation
import com.openai.models.beta.agents.automations.invocations.InvocationCreateParams
import com.openai.models.beta.agents.automations.invocations.InvocationListPageAsync
import com.openai.models.beta.agents.automations.invocations.InvocationListPageResponse
import com.openai.models.beta.agents.automations.invocations.InvocationListParams
import com.openai.models.beta.agents.automations.invocations.InvocationRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Each parsed call runs the matching raw call and completes with parse() of its response, so raw
 * and parsed results come from one request.
 */
class InvocationServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    InvocationServiceAsync {

    /**
     * Built on first use and shared by every parsed call on this instance; withOptions builds a
     * new instance with its own.
     */
    private val withRawResponse: InvocationServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): InvocationServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): InvocationServiceAsync =
        InvocationServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(
        params: InvocationCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AutomationInvocation> = withRawResponse().create(params, requestOptions).thenApply { it.parse() }

    override fun retrieve(
        params: InvocationRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AutomationInvocation> = withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    override fun list(
        params: InvocationListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<InvocationListPageAsync> = withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        InvocationServiceAsync.WithRawResponse {

        /**
         * One decoder serves both create and retrieve, since both answer with a single
         * AutomationInvocation.
         */
        private val invocationHandler = jsonHandler<AutomationInvocation>(clientOptions.jsonMapper())

        /**
         * Decodes the page body, which list then wraps in an InvocationListPageAsync.
         */
        private val listHandler = jsonHandler<InvocationListPageResponse>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): InvocationServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * POST to /agents/automations/{automation_id}/invocations. The body is optional and is
         * sent as null when absent.
         */
        override fun create(
            params: InvocationCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>> {
            // Throws before sending when automationId is missing, because its value is the first
            // id in the path.
            checkRequired("automationId", params.automationId().getOrNull())
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0)), params._body().getOrNull()) {
                invocationHandler.handle(it)
            }
        }

        override fun retrieve(
            params: InvocationRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>> {
            // Only invocationId is checked here, while both path params are read. With ids ["a1",
            // "i1"], send builds agents/automations/a1/invocations/i1.
            checkRequired("invocationId", params.invocationId().getOrNull())
            // The list passed as ids must hold the automation id first, since send puts ids[0]
            // before "invocations" and the rest after it.
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0), params._pathParam(1)), null) {
                invocationHandler.handle(it)
            }
        }

        /**
         * GET on one automation's invocation collection, with no body.
         */
        override fun list(
            params: InvocationListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<InvocationListPageAsync>> {
            // automationId is required; with ids ["a1"], send builds
            // agents/automations/a1/invocations and adds nothing after it.
            checkRequired("automationId", params.automationId().getOrNull())
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0)), null) {
                // The page gets a new service over the same options, the stream executor, the
                // params and the decoded response, so it does not depend on this instance.
                InvocationListPageAsync.builder()
                    .service(InvocationServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(listHandler.handle(it))
                    .build()
            }
        }

        /** Sends one request under /agents/automations/{automation_id}/invocations; [ids] go around "invocations". */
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
                listOf("agents", "automations", ids[0], "invocations") + ids.drop(1),
                body,
                { result: T ->
                    when (result) {
                        is AutomationInvocation -> result.validate()
                        is InvocationListPageAsync -> result.response().validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Adds OpenAI-Beta: agents=v1 to every invocation request sent through send.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
