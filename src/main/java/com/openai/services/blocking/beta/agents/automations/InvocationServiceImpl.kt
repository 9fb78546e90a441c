/*
 * Provides the blocking client calls for an automation's invocations: creating one, fetching one
 * by id, and listing them. Each public method hands off to the raw-response variant and calls
 * parse() on what it returns. The raw variant checks the required id and builds the URL from path
 * parameters. It adds the shared beta header and bearer auth, then merges per-call options over
 * the client defaults and executes the request synchronously. The response is wrapped so that a
 * JSON handler deserializes it later and validation can run when enabled.
 */
package com.openai.services.blocking.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.SecurityOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.errorBodyHandler
import com.openai.core.handlers.errorHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpRequestBody
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponse.Handler
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.parseable
import com.openai.core.prepare
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.automations.invocations.AutomationInvocation
import com.openai.models.beta.agents.automations.invocations.InvocationCreateParams
import com.openai.models.beta.agents.automations.invocations.InvocationListPage
import com.openai.models.beta.agents.automations.invocations.InvocationListPageResponse
import com.openai.models.beta.agents.automations.invocations.InvocationListParams
import com.openai.models.beta.agents.automations.invocations.InvocationRetrieveParams
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Every request made by this service and its raw-response companion uses the held options for base
 * URL, JSON mapper, HTTP client and defaults.
 */
class InvocationServiceImpl internal constructor(
    private val clientOptions: ClientOptions,
) : InvocationService {

    /**
     * Built once on first use and shared by create, retrieve and list, so the handlers are not
     * rebuilt on every call.
     */
    private val withRawResponse: InvocationService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): InvocationService.WithRawResponse = withRawResponse

    /**
     * Returns a separate service built from a modified builder of the current options; this
     * instance keeps its own options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): InvocationService =
        InvocationServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * parse() runs the JSON handler on the raw response, so a body that cannot be read surfaces
     * here as OpenAIInvalidDataException.
     */
    override fun create(
        params: InvocationCreateParams,
        requestOptions: RequestOptions,
    ): AutomationInvocation =
        // post /agents/automations/{automationId}/invocations
        withRawResponse().create(params, requestOptions).parse()

    /**
     * Same delegation as create, typed as a single AutomationInvocation.
     */
    override fun retrieve(
        params: InvocationRetrieveParams,
        requestOptions: RequestOptions,
    ): AutomationInvocation =
        // get
        // /agents/automations/{automationId}/invocations/{invocationId}
        withRawResponse().retrieve(params, requestOptions).parse()

    /**
     * Returns a page object rather than a bare list; see the raw list method for how it is
     * assembled.
     */
    override fun list(
        params: InvocationListParams,
        requestOptions: RequestOptions,
    ): InvocationListPage =
        // get /agents/automations/{automationId}/invocations
        withRawResponse().list(params, requestOptions).parse()

    /**
     * Performs the HTTP work and returns responses whose typed bodies are produced on demand.
     */
    class WithRawResponseImpl
    internal constructor(
        private val clientOptions: ClientOptions,
    ) : InvocationService.WithRawResponse {

        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper()))

        // Gives a raw-response service with adjusted options, leaving this one unchanged.
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): InvocationService.WithRawResponse =
            InvocationServiceImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        // Deserializes the body as AutomationInvocation; any exception while reading, such as
        // malformed JSON, is rethrown as OpenAIInvalidDataException carrying the response headers.
        private val createHandler: Handler<AutomationInvocation> =
            object : Handler<AutomationInvocation> {
                override fun handle(response: HttpResponse): AutomationInvocation =
                    try {
                        clientOptions.jsonMapper().readValue(
                            response.body(),
                            object : TypeReference<AutomationInvocation>() {},
                        )
                    } catch (e: Exception) {
                        throw OpenAIInvalidDataException("Error reading response", e)
                            .withHeaders(response.headers())
                    }
            }

        override fun create(
            params: InvocationCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<AutomationInvocation> {
            // Fails before any network call when automationId is absent; path parameter 0 fills
            // the automation segment, so an id of a1 gives agents/automations/a1/invocations.
            checkRequired("automationId", params.automationId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                        "invocations",
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .apply {
                        // A JSON body is attached only when the params carry one; otherwise the
                        // POST is sent without a body.
                        params._body().ifPresent { bodyValue ->
                            val jsonMapper = clientOptions.jsonMapper()
                            // JSON request body, serialized lazily on first use
                            body(
                                object : HttpRequestBody {
                                    // Serialized lazily and at most once, so writeTo, content and
                                    // contentLength all see the same bytes.
                                    private val bytes: ByteArray by lazy {
                                        jsonMapper.writeValueAsBytes(bodyValue)
                                    }

                                    // Writes the cached bytes, so calling this again sends
                                    // identical content, which is what repeatable() reports.
                                    override fun writeTo(outputStream: OutputStream) {
                                        outputStream.write(bytes)
                                    }

                                    override fun content(): InputStream = ByteArrayInputStream(bytes)

                                    override fun contentType(): String = "application/json"

                                    // Reading the length forces serialization if it has not
                                    // happened yet.
                                    override fun contentLength(): Long = bytes.size.toLong()

                                    override fun repeatable(): Boolean = true

                                    // Nothing to release; the bytes live in memory.
                                    override fun close() {}
                                }
                            )
                        }
                    }
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            // Per-call options take precedence and any unset ones come from the client; the !!
            // below assumes responseValidation is filled in by this merge.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptions)
            // parseable defers handling until the caller asks for the body; use closes the
            // response after the handler reads it.
            return errorHandler.handle(response).parseable {
                response
                    .use { createHandler.handle(it) }
                    .apply {
                        // When validation is on, validate() runs on the parsed model before it is
                        // returned; when off, the model is returned as read.
                        if (requestOptions.responseValidation!!) {
                            validate()
                        }
                    }
            }
        }

        // Same deserialization and error wrapping as createHandler, kept as a separate instance
        // for retrieve.
        private val retrieveHandler: Handler<AutomationInvocation> =
            object : Handler<AutomationInvocation> {
                override fun handle(response: HttpResponse): AutomationInvocation =
                    try {
                        clientOptions.jsonMapper().readValue(
                            response.body(),
                            object : TypeReference<AutomationInvocation>() {},
                        )
                    } catch (e: Exception) {
                        throw OpenAIInvalidDataException("Error reading response", e)
                            .withHeaders(response.headers())
                    }
            }

        override fun retrieve(
            params: InvocationRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<AutomationInvocation> {
            // Only invocationId is checked here; the URL is agents/automations/{param
            // 0}/invocations/{param 1}, so ids a1 and i9 give
            // agents/automations/a1/invocations/i9.
            checkRequired("invocationId", params.invocationId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                        "invocations",
                        params._pathParam(1),
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            // Merged the same way as in create, so responseValidation follows the same rule.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptions)
            return errorHandler.handle(response).parseable {
                response
                    .use { retrieveHandler.handle(it) }
                    .apply {
                        if (requestOptions.responseValidation!!) {
                            validate()
                        }
                    }
            }
        }

        // Reads the body as InvocationListPageResponse, the raw page data that list wraps in a
        // page object.
        private val listHandler: Handler<InvocationListPageResponse> =
            object : Handler<InvocationListPageResponse> {
                override fun handle(response: HttpResponse): InvocationListPageResponse =
                    try {
                        clientOptions.jsonMapper().readValue(
                            response.body(),
                            object : TypeReference<InvocationListPageResponse>() {},
                        )
                    } catch (e: Exception) {
                        throw OpenAIInvalidDataException("Error reading response", e)
                            .withHeaders(response.headers())
                    }
            }

        override fun list(
            params: InvocationListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<InvocationListPage> {
            // Requires automationId, which fills the single path parameter.
            checkRequired("automationId", params.automationId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "agents",
                        "automations",
                        params._pathParam(0),
                        "invocations",
                    )
                    .putAllHeaders(DEFAULT_HEADERS)
                    .build()
                    .prepare(clientOptions, params, SecurityOptions.builder().bearerAuth(true).build())
            // Per-call options override client defaults exactly as in create and retrieve.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptions)
            return errorHandler.handle(response).parseable {
                response
                    .use { listHandler.handle(it) }
                    .apply {
                        if (requestOptions.responseValidation!!) {
                            validate()
                        }
                    }
                    .let {
                        // The page holds a new service built from the same client options, the
                        // params of this request and the parsed response.
                        InvocationListPage.builder()
                            .service(InvocationServiceImpl(clientOptions))
                            .params(params)
                            .response(it)
                            .build()
                    }
            }
        }
    }

    companion object {
        /**
         * Added to every request this service builds, marking the calls with the agents=v1 beta
         * header.
         */
        private val DEFAULT_HEADERS: Headers =
            Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
