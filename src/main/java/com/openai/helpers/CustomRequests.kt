/*
 * Builds checked, free-form HTTP requests and sends them with the settings of an existing client.
 * A Request is put together by its Builder, which checks the method, path, and whether a body is
 * allowed before build creates it. from reads the client's ClientOptions through withOptions and
 * adds a default User-Agent when none is set. execute turns a Request into an HttpRequest under
 * the configured base URL, serializes any JSON body, and applies PrepareRequest with the request's
 * security options. It then passes the response through the error handler and returns it still
 * open.
 */
package com.openai.helpers

import com.openai.client.OpenAIClient
import com.openai.core.ClientOptions
import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.PrepareRequest
import com.openai.core.Properties
import com.openai.core.RequestOptions
import com.openai.core.SecurityOptions
import com.openai.core.handlers.ErrorHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpRequestBody
import com.openai.core.http.HttpResponse
import com.openai.core.http.QueryParams
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections

/**
 * Sends arbitrary requests through the configuration of an existing client.
 *
 * Obtain one from a client with [from]:
 *
 * ```kotlin
 * CustomRequests.from(client)
 *     .execute(
 *         CustomRequests.Request.builder()
 *             .method(HttpMethod.GET)
 *             .path("messages/msg_src_123")
 *             .build()
 *     )
 *     .use { response ->
 *         println(response.statusCode())
 *     }
 *
 * CustomRequests.from(client)
 *     .execute(
 *         CustomRequests.Request.builder()
 *             .method(HttpMethod.GET)
 *             .path("messages/msg_src_123")
 *             .build(),
 *         requestOptions,
 *     )
 * ```
 *
 * The request is interpreted relative to the configured base URL. [Request.Builder.path] must not be an absolute
 * URL.
 *
 * Requests inherit the source client's [ClientOptions], including authentication and other default headers.
 *
 * A [Request] body is sent as JSON; responses are returned as they are, after error handling.
 */
class CustomRequests
/**
 * The constructor is private, so instances come only from from, whose options either already have
 * a User-Agent header or get a default one.
 */
private constructor(
    private val options: ClientOptions,
) {

    class Request
    private constructor(
        builder: Builder,
    ) : Params {

        // Throws IllegalStateException from build when method was never called; CONNECT and TRACE
        // were already rejected by the Builder.
        internal val method: HttpMethod = checkNotNull(builder.method) { "method is required" }
        // Copied into an unmodifiable list so the Request does not share the Builder's list; a
        // missing path fails like a missing method.
        internal val pathSegments: List<String> =
            Collections.unmodifiableList(ArrayList(checkNotNull(builder.pathSegments) { "path is required" }))
        internal val body: JsonValue? = builder.body
        internal val securityOptions: SecurityOptions = builder.securityOptions

        private val headers = builder.headers.build()
        private val queryParams = builder.queryParams.build()

        override fun _headers() = headers

        override fun _queryParams() = queryParams

        companion object {

            @JvmStatic
            fun builder() = Builder()
        }

        class Builder {

            internal var method: HttpMethod? = null
            internal var pathSegments: List<String>? = null
            internal var body: JsonValue? = null
            /**
             * Bearer authentication is on by default unless securityOptions replaces it for this
             * request.
             */
            internal var securityOptions: SecurityOptions =
                SecurityOptions.builder().bearerAuth(true).build()
            internal val headers = Headers.builder()
            internal val queryParams = QueryParams.builder()

            /** Sets the HTTP method; CONNECT and TRACE are rejected. */
            fun method(method: HttpMethod) = apply {
                require(method !== HttpMethod.CONNECT && method !== HttpMethod.TRACE) {
                    "CONNECT and TRACE are not supported"
                }
                this.method = method
            }

            /**
             * API path relative to the base URL, such as `messages/msg_src_123`. It must not contain a query,
             * fragment, backslash, control character, or empty or dot segments.
             */
            fun path(path: String) = apply {
                // Rejects "", protocol-relative forms such as "//host/x", and strings that begin
                // with a scheme such as "https:" or "msg:1". "messages/a:b" passes because the
                // slash ends the scheme pattern.
                require(
                    path.isNotEmpty() &&
                        !path.startsWith("//") &&
                        !path.contains(ABSOLUTE_URI_PREFIX)
                ) {
                    "Path must be relative to the configured base URL"
                }
                require(
                    path.all {
                        it != '?' && it != '#' && it != '\\' && !it.isISOControl()
                    }
                ) {
                    "Path must not contain a query, fragment, backslash or control character"
                }

                // Only one leading slash is dropped, so "/messages/1" and "messages/1" both give
                // [messages, 1]. "/" alone gives an empty list, which means the base URL itself.
                val pathWithoutLeadingSlash = path.removePrefix("/")
                val segments =
                    if (pathWithoutLeadingSlash.isEmpty()) {
                        emptyList()
                    } else {
                        // split keeps empty pieces, so "a//b" or "a/" yields an empty segment that
                        // the next check rejects.
                        pathWithoutLeadingSlash.split('/')
                    }
                // Stops any segment from meaning the current or parent directory, so a path cannot
                // step above the base URL.
                require(segments.all { it.isNotEmpty() && it != "." && it != ".." }) {
                    "Path must not contain empty or dot segments"
                }
                this.pathSegments = segments
            }

            fun body(body: JsonValue) = apply { this.body = body }

            /** Override the security options for this individual request. */
            fun securityOptions(securityOptions: SecurityOptions) = apply {
                this.securityOptions = securityOptions
            }

            fun putHeader(name: String, value: String) = apply { headers.put(name, value) }

            fun putQueryParam(name: String, value: String) = apply { queryParams.put(name, value) }

            fun build(): Request {
                // Checked here rather than in body or method because those can be called in either
                // order. A null method passes this check and fails in the Request constructor.
                require(!(body != null && (method == HttpMethod.GET || method == HttpMethod.HEAD))) {
                    "GET and HEAD requests must not have a body"
                }
                return Request(this)
            }

            companion object {
                /**
                 * Matches a letter, then letters, digits, '+', '.' or '-', then a colon, anchored
                 * at the start of the string.
                 */
                private val ABSOLUTE_URI_PREFIX = "^[a-zA-Z][a-zA-Z0-9+.-]*:".toRegex()
            }
        }
    }

    // Built once per helper from the client's JSON mapper and applied to every response in
    // execute.
    private val errors = ErrorHandler.errorHandler(ErrorHandler.errorBodyHandler(options.jsonMapper()))

    companion object {

        /**
         * Creates a helper that reuses the client's options, adding a default User-Agent when the client sets
         * none.
         */
        @JvmStatic
        fun from(client: OpenAIClient): CustomRequests {
            // The options come out through the withOptions callback. If the callback never runs,
            // checkNotNull throws instead of going on without a configuration.
            var clientOptions: ClientOptions? = null
            client.withOptions { builder -> clientOptions = builder.build() }
            val options = checkNotNull(clientOptions) { "Client did not provide its configuration" }
            val withUserAgent =
                if (
                    options.headers().names().any { it.equals("User-Agent", ignoreCase = true) }
                ) {
                    options
                } else {
                    options
                        .toBuilder()
                        .defaultUserAgent(
                            "${client.javaClass.simpleName}/Java " + Properties.getPackageVersion()
                        )
                        .build()
                }
            return CustomRequests(withUserAgent)
        }
    }

    /**
     * Executes the request. The caller owns the returned response and must close it,
     * for example with a `use` block or `execute(request, requestOptions).use { response -> ... }`.
     */
    @JvmOverloads
    fun execute(
        request: Request,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponse {
        // The segments are handed to the builder on their own rather than joined into a string, so
        // each stays one path segment under the base URL.
        val httpRequestBuilder =
            HttpRequest.builder()
                .method(request.method)
                .baseUrl(options.baseUrl())
                .pathSegments(request.pathSegments)

        request.body?.let { value ->
            val mapper = options.jsonMapper()
            httpRequestBuilder.body(
                object : HttpRequestBody {
                    // Lazy, so the mapper serializes the body at most once, on the first writeTo,
                    // content or contentLength call. Every later call reuses the same bytes, which
                    // is what repeatable reports.
                    private val bytes by lazy { mapper.writeValueAsBytes(value) }
                    override fun writeTo(outputStream: OutputStream) {
                        outputStream.write(bytes)
                    }
                    override fun content(): InputStream = ByteArrayInputStream(bytes)
                    override fun contentType() = "application/json"
                    override fun contentLength() = bytes.size.toLong()
                    override fun repeatable() = true
                    // Nothing to release, since the body exists only as an in-memory byte array.
                    override fun close() {}
                }
            )
        }

        // The Request is passed as Params, which gives PrepareRequest its own headers and query
        // parameters through _headers and _queryParams.
        val httpRequest =
            PrepareRequest.prepare(
                httpRequestBuilder.build(),
                options,
                request,
                request.securityOptions,
            )
        // Per-call options take client defaults for anything left unset. The error handler sees
        // the response first, and whatever it returns goes back unclosed for the caller to close.
        return errors.handle(
            options.httpClient().execute(
                httpRequest,
                requestOptions.applyDefaults(RequestOptions.from(options)),
            )
        )
    }
}
