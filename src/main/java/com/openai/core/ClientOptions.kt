/*
 * The settings every service call reads: where the API is, the key it sends, the HTTP client (and
 * the WebSocket client that realtime connections open through) and JSON mapper, default headers and
 * query parameters, response validation, the timeout, and the executor that async pages and streams
 * hand their work to. fromEnv() reads the base URL and the API key from the OPENAI_BASE_URL and
 * OPENAI_API_KEY settings (system properties openai.baseUrl and openai.apiKey win over the
 * environment).
 */
package com.openai.core

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.Headers
import com.openai.core.http.HttpClient
import com.openai.core.http.OkHttpClient
import com.openai.core.http.QueryParams
import com.openai.core.http.WebSocketClient
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Every field is non-null except apiKey; instances come only from Builder.build, which supplies
 * each default, so callers read these getters without checks.
 */
class ClientOptions
private constructor(
    private val httpClient: HttpClient,
    private val webSocketClient: WebSocketClient,
    private val jsonMapper: JsonMapper,
    private val streamHandlerExecutor: Executor,
    private val baseUrl: String,
    private val apiKey: String?,
    private val headers: Headers,
    private val queryParams: QueryParams,
    private val responseValidation: Boolean,
    private val timeout: Duration,
) {

    fun httpClient(): HttpClient = httpClient

    fun webSocketClient(): WebSocketClient = webSocketClient

    /** Whether the client that owns these options has been closed. */
    internal val isWebSocketClosed: Boolean
        get() = webSocketClient.isClosed()

    fun jsonMapper(): JsonMapper = jsonMapper

    fun streamHandlerExecutor(): Executor = streamHandlerExecutor

    fun baseUrl(): String = baseUrl

    fun apiKey(): String? = apiKey

    fun headers(): Headers = headers

    fun queryParams(): QueryParams = queryParams

    fun responseValidation(): Boolean = responseValidation

    fun timeout(): Duration = timeout

    // The returned builder gets fresh copies of headers and query parameters, so editing it never
    // changes this instance, but the clients, mapper and executor are the same objects.
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        const val PRODUCTION_URL = "https://api.openai.com/v1"

        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun fromEnv(): ClientOptions = builder().fromEnv().build()

        // A system property, when set, wins over the environment variable; with neither set the
        // result is null and fromEnv leaves the builder's value alone.
        internal fun setting(property: String, env: String): String? =
            System.getProperty(property) ?: System.getenv(env)
    }

    class Builder internal constructor() {

        private var httpClient: HttpClient? = null
        /**
         * No setter writes this; it is non-null only after from(), so options built from a fresh
         * builder always derive their WebSocket client in build().
         */
        private var webSocketClient: WebSocketClient? = null
        /**
         * Each builder starts with a new mapper from the top-level jsonMapper().
         */
        private var jsonMapper: JsonMapper = jsonMapper()
        private var streamHandlerExecutor: Executor? = null
        private var baseUrl: String = PRODUCTION_URL
        private var apiKey: String? = null
        private var headers: Headers.Builder = Headers.builder()
        private var queryParams: QueryParams.Builder = QueryParams.builder()
        private var responseValidation: Boolean = false
        /**
         * The timeout is also handed to any OkHttpClient that build() creates; an HTTP client
         * given through httpClient() keeps its own settings.
         */
        private var timeout: Duration = Duration.ofMinutes(10)

        /**
         * Used by toBuilder; headers and query parameters become new builders, so later put calls
         * stay local to the copy.
         */
        internal fun from(clientOptions: ClientOptions) = apply {
            httpClient = clientOptions.httpClient
            webSocketClient = clientOptions.webSocketClient
            jsonMapper = clientOptions.jsonMapper
            streamHandlerExecutor = clientOptions.streamHandlerExecutor
            baseUrl = clientOptions.baseUrl
            apiKey = clientOptions.apiKey
            headers = clientOptions.headers.toBuilder()
            queryParams = clientOptions.queryParams.toBuilder()
            responseValidation = clientOptions.responseValidation
            timeout = clientOptions.timeout
        }

        fun httpClient(httpClient: HttpClient) = apply { this.httpClient = httpClient }

        fun jsonMapper(jsonMapper: JsonMapper) = apply { this.jsonMapper = jsonMapper }

        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }

        /**
         * Replaces every header set so far, including one from defaultUserAgent, so call it before
         * putHeader or replaceHeaders.
         */
        fun headers(headers: Headers) = apply { this.headers = headers.toBuilder() }

        fun putHeader(name: String, value: String) = apply { headers.put(name, value) }

        fun replaceHeaders(name: String, value: String) = apply { headers.replace(name, value) }

        /** Sets the User-Agent header. */
        fun defaultUserAgent(userAgent: String) = replaceHeaders("User-Agent", userAgent)

        /**
         * Like headers(), this drops the query parameters put before it.
         */
        fun queryParams(queryParams: QueryParams) = apply { this.queryParams = queryParams.toBuilder() }

        fun putQueryParam(key: String, value: String) = apply { queryParams.put(key, value) }

        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        fun timeout(timeout: Duration) = apply { this.timeout = timeout }

        /**
         * Only settings that are present are applied; an absent one leaves whatever the builder
         * already held, such as PRODUCTION_URL for the base URL.
         */
        fun fromEnv() = apply {
            setting("openai.baseUrl", "OPENAI_BASE_URL")?.let { baseUrl(it) }
            setting("openai.apiKey", "OPENAI_API_KEY")?.let { apiKey(it) }
        }

        /**
         * The HTTP client is resolved first because the WebSocket fallback looks at it: a given or
         * created HTTP client that also implements WebSocketClient serves both roles, otherwise a
         * second OkHttpClient with the same timeout is built.
         */
        fun build(): ClientOptions {
            val httpClient = httpClient ?: OkHttpClient.builder().timeout(timeout).build()
            // Without an executor each build() makes a new cached pool of daemon threads named
            // openai-stream-handler, which do not keep the JVM alive; withOptions makes no second
            // pool because from() carries the executor over.
            return ClientOptions(
                httpClient,
                webSocketClient ?: httpClient as? WebSocketClient ?: OkHttpClient.builder().timeout(timeout).build(),
                jsonMapper,
                streamHandlerExecutor
                    ?: Executors.newCachedThreadPool { runnable ->
                        Thread(runnable, "openai-stream-handler").apply { isDaemon = true }
                    },
                baseUrl,
                apiKey,
                headers.build(),
                queryParams.build(),
                responseValidation,
                timeout,
            )
        }
    }
}
