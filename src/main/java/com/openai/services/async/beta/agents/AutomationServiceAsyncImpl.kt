/*
 * Exposes the beta agent automations endpoints as asynchronous calls that return CompletableFuture
 * results. Each public method on the outer service delegates to the matching method on
 * WithRawResponseImpl and then calls parse() on the HttpResponseFor it yields. WithRawResponseImpl
 * builds each HttpRequest from clientOptions and the params, adds the shared beta header, prepares
 * it with bearer authentication, runs it through the configured HTTP client, and sends the
 * response through errorHandler before a per-endpoint JSON handler decodes it. Both classes hold
 * only their ClientOptions plus lazily built sub-services, so withOptions returns a fresh instance
 * instead of changing the current one.
 */
package com.openai.services.async.beta.agents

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
import com.openai.core.http.HttpResponse.Handler
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.json
import com.openai.core.http.parseable
import com.openai.core.prepareAsync
import com.openai.models.beta.agents.automations.Automation
import com.openai.models.beta.agents.automations.AutomationCreateParams
import com.openai.models.beta.agents.automations.AutomationDeleteParams
import com.openai.models.beta.agents.automations.AutomationDeleted
import com.openai.models.beta.agents.automations.AutomationListPageAsync
import com.openai.models.beta.agents.automations.AutomationListPageResponse
import com.openai.models.beta.agents.automations.AutomationListParams
import com.openai.models.beta.agents.automations.AutomationPauseParams
import com.openai.models.beta.agents.automations.AutomationResumeParams
import com.openai.models.beta.agents.automations.AutomationRetrieveParams
import com.openai.models.beta.agents.automations.AutomationUpdateParams
import com.openai.services.async.beta.agents.automations.InvocationServiceAsync
import com.openai.services.async.beta.agents.automations.InvocationServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Holds only clientOptions; each request method returns a future that completes with the decoded
 * model, or completes exceptionally if any stage of the underlying raw call fails.
 */
class AutomationServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    AutomationServiceAsync {

    /**
     * Built on first access and reused afterwards; Kotlin's default lazy mode is synchronized, so
     * concurrent first calls still create a single WithRawResponseImpl.
     */
    private val withRawResponse: AutomationServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Invocation sub-service over this instance's clientOptions, likewise created once on first
     * use.
     */
    private val invocations: InvocationServiceAsync by lazy {
        InvocationServiceAsyncImpl(clientOptions)
    }

    override fun withRawResponse(): AutomationServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service built from clientOptions.toBuilder() with the modifier applied; this
     * instance keeps its own options, and the new instance's lazy members start unbuilt.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AutomationServiceAsync =
        AutomationServiceAsyncImpl(
            clientOptions.toBuilder().apply(modifier::accept).build()
        )

    override fun invocations(): InvocationServiceAsync = invocations

    /**
     * Typed wrapper: the raw future's HttpResponseFor is parsed inside thenApply, so a parse
     * failure surfaces as exceptional completion of the returned future rather than as an
     * exception thrown from this call.
     */
    override fun create(
        params: AutomationCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Automation> =
        // post /agents/automations
        withRawResponse().create(params, requestOptions).thenApply { response -> response.parse() }

    override fun retrieve(
        params: AutomationRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Automation> =
        // get /agents/automations/{automation_id}
        withRawResponse().retrieve(params, requestOptions).thenApply { response -> response.parse() }

    override fun update(
        params: AutomationUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Automation> =
        // post /agents/automations/{automation_id}
        withRawResponse().update(params, requestOptions).thenApply { response -> response.parse() }

    /**
     * Unlike the other wrappers, parse() here yields the AutomationListPageAsync assembled by the
     * raw list method, not the bare list response.
     */
    override fun list(
        params: AutomationListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AutomationListPageAsync> =
        // get /agents/automations
        withRawResponse().list(params, requestOptions).thenApply { response -> response.parse() }

    /**
     * Resolves to AutomationDeleted rather than an Automation; the raw delete attaches a JSON body
     * only if params supplies one.
     */
    override fun delete(
        params: AutomationDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AutomationDeleted> =
        // delete /agents/automations/{automation_id}
        withRawResponse().delete(params, requestOptions).thenApply { response -> response.parse() }

    /**
     * Pause and resume follow the same path as retrieve with one extra trailing segment, and both
     * resolve to the updated Automation.
     */
    override fun pause(
        params: AutomationPauseParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Automation> =
        // post /agents/automations/{automation_id}/pause
        withRawResponse().pause(params, requestOptions).thenApply { response -> response.parse() }

    override fun resume(
        params: AutomationResumeParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Automation> =
        // post /agents/automations/{automation_id}/resume
        withRawResponse().resume(params, requestOptions).thenApply { response -> response.parse() }

    /**
     * Raw layer: each method returns the HttpResponseFor wrapper, and the outer service's methods
     * are these calls followed by parse(). The handler fields below are built eagerly from
     * clientOptions.jsonMapper() when the instance is constructed and then reused for every call.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AutomationServiceAsync.WithRawResponse {

        /**
         * Applied to every response first; its result is what parseable wraps, while the decode
         * block inside reads the original response variable.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper()))

        private val invocations: InvocationServiceAsync.WithRawResponse by lazy {
            InvocationServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Mirrors the outer withOptions: a new raw service over modified options, leaving this one
         * unchanged.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AutomationServiceAsync.WithRawResponse =
            AutomationServiceAsyncImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        override fun invocations(): InvocationServiceAsync.WithRawResponse = invocations

        /**
         * One JSON handler per endpoint, each bound to its target type; create, retrieve, update,
         * pause and resume all decode an Automation but keep separate handler fields.
         */
        private val createHandler: Handler<Automation> =
            jsonHandler<Automation>(clientOptions.jsonMapper())

        override fun create(
            params: AutomationCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Automation>> {
            // Create always serializes params._body() as the JSON body. prepareAsync returns a
            // future, which is why the HTTP call is chained with thenComposeAsync instead of being
            // made directly.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "automations")
                    .putAllHeaders(DEFAULT_HEADERS)
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            // Merges the caller's options with defaults taken from clientOptions; the shadowing
            // val makes the lambdas below see the merged options, including responseValidation.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // thenComposeAsync without an executor runs the HTTP call on CompletableFuture's
            // default async executor; if preparation fails, the later stages are skipped and the
            // returned future completes exceptionally.
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // use closes the response when the block finishes or throws, so a failed
                        // decode or validation still releases it.
                        response.use {
                            createHandler.handle(it).apply {
                                // The !! relies on applyDefaults having set responseValidation; a
                                // null here would throw NullPointerException inside the future.
                                // When the flag is true, validate() runs on the decoded model
                                // before it is returned.
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                        }
                    }
                }
        }

        private val retrieveHandler: Handler<Automation> =
            jsonHandler<Automation>(clientOptions.jsonMapper())

        override fun retrieve(
            params: AutomationRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Automation>> {
            // The id is checked before the request is built because it becomes a path segment;
            // checkRequired receives the name automationId and the Optional's value, or null when
            // empty.
            checkRequired("automationId", params.automationId().getOrNull())
            // Example: an automationId of abc gives the segments agents, automations, abc after
            // the base URL; a GET carries no body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use {
                            retrieveHandler.handle(it).apply {
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                        }
                    }
                }
        }

        private val updateHandler: Handler<Automation> =
            jsonHandler<Automation>(clientOptions.jsonMapper())

        override fun update(
            params: AutomationUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Automation>> {
            // Update uses POST on the same path as retrieve and, like create, always sends the
            // JSON body.
            checkRequired("automationId", params.automationId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use {
                            updateHandler.handle(it).apply {
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                        }
                    }
                }
        }

        /**
         * Decodes the raw list body; the list method wraps the result in a page object after
         * validation.
         */
        private val listHandler: Handler<AutomationListPageResponse> =
            jsonHandler<AutomationListPageResponse>(clientOptions.jsonMapper())

        override fun list(
            params: AutomationListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AutomationListPageAsync>> {
            // List has no path parameter and sends no body, so it has no checkRequired step.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("agents", "automations")
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use {
                            // After optional validation, the decoded AutomationListPageResponse is
                            // wrapped in an AutomationListPageAsync that carries a new non-raw
                            // service over the same clientOptions, the stream handler executor and
                            // the original params alongside the response.
                            listHandler.handle(it).apply {
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                            .let { page ->
                                AutomationListPageAsync.builder()
                                    .service(AutomationServiceAsyncImpl(clientOptions))
                                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                                    .params(params)
                                    .response(page)
                                    .build()
                            }
                        }
                    }
                }
        }

        private val deleteHandler: Handler<AutomationDeleted> =
            jsonHandler<AutomationDeleted>(clientOptions.jsonMapper())

        override fun delete(
            params: AutomationDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AutomationDeleted>> {
            // The same id check as retrieve; delete must not build a path with a missing id
            // segment.
            checkRequired("automationId", params.automationId().getOrNull())
            // Delete, pause and resume attach a JSON body only when params._body() is present;
            // with an empty Optional the request goes out with no body, unlike create and update.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper(), it)) } }
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use {
                            deleteHandler.handle(it).apply {
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                        }
                    }
                }
        }

        private val pauseHandler: Handler<Automation> =
            jsonHandler<Automation>(clientOptions.jsonMapper())

        override fun pause(
            params: AutomationPauseParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Automation>> {
            // Checked before the path is built, since the id sits between automations and the
            // action segment.
            checkRequired("automationId", params.automationId().getOrNull())
            // Example: an automationId of abc gives agents, automations, abc, pause; the action
            // name follows the id, and the request is a POST.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                        "pause",
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper(), it)) } }
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use {
                            pauseHandler.handle(it).apply {
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                        }
                    }
                }
        }

        private val resumeHandler: Handler<Automation> =
            jsonHandler<Automation>(clientOptions.jsonMapper())

        override fun resume(
            params: AutomationResumeParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Automation>> {
            // Resume repeats pause's id check and body rule and differs only in its final path
            // segment.
            checkRequired("automationId", params.automationId().getOrNull())
            // Example: an automationId of abc gives agents, automations, abc, resume.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                        "resume",
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper(), it)) } }
                    .build()
                    .prepareAsync(
                        clientOptions,
                        params,
                        securityOptions = SecurityOptions.builder().bearerAuth(true).build(),
                    )
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return request
                .thenComposeAsync { request ->
                    clientOptions.httpClient().executeAsync(request, requestOptions)
                }
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use {
                            resumeHandler.handle(it).apply {
                                if (requestOptions.responseValidation!!) {
                                    validate()
                                }
                            }
                        }
                    }
                }
        }
    }

    companion object {

        /**
         * Added via putAllHeaders to every request that WithRawResponseImpl builds, across all
         * seven endpoints; living in the companion, one Headers instance is shared by all service
         * instances.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
