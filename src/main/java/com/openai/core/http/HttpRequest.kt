/*
 * One HTTP request as the services build it: method, base URL, path segments, headers, query
 * parameters and an optional body. url() joins them, escaping each path segment on its own.
 */
package com.openai.core.http

import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder

enum class HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    DELETE,
    PATCH,
    CONNECT,
    TRACE,
}

/** A request body that writes itself to the connection. */
interface HttpRequestBody : AutoCloseable {

    fun writeTo(outputStream: OutputStream)

    /**
     * Produces the content by running writeTo into memory, so the whole body is held in a byte
     * array. For a body that is not repeatable, this uses up its one write.
     */
    fun content(): InputStream = java.io.ByteArrayOutputStream().also { writeTo(it) }.toByteArray().inputStream()

    fun contentType(): String?

    fun contentLength(): Long

    /** Whether writeTo may be called again, as a retry needs. */
    fun repeatable(): Boolean

    override fun close()
}

/**
 * Once built it does not change: the segment list and the header and query collections are copies
 * made by the builder.
 */
class HttpRequest
private constructor(
    @get:JvmName("method") val method: HttpMethod,
    @get:JvmName("baseUrl") val baseUrl: String,
    @get:JvmName("pathSegments") val pathSegments: List<String>,
    @get:JvmName("headers") val headers: Headers,
    @get:JvmName("queryParams") val queryParams: QueryParams,
    @get:JvmName("body") val body: HttpRequestBody?,
) {

    fun url(): String =
        buildString {
            // Trailing slashes are trimmed, so a base ending in "/v1/" followed by the segment
            // "files" gives ".../v1/files" with one slash.
            append(baseUrl.trimEnd('/'))
            // Each segment is escaped as a whole, so a "/" inside an id becomes %2F and cannot add
            // a path level.
            pathSegments.forEach { append('/').append(encode(it)) }
            val query =
                queryParams.keys().flatMap { key -> queryParams.values(key).map { "${encode(key)}=${encode(it)}" } }
            // With no parameters, no "?" is added at all.
            if (query.isNotEmpty()) append('?').append(query.joinToString("&"))
        }

    fun toBuilder(): Builder = Builder().from(this)

    override fun toString(): String =
        "HttpRequest{method=$method, baseUrl=$baseUrl, pathSegments=$pathSegments, headers=$headers, queryParams=$queryParams, body=$body}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        /**
         * URLEncoder does form encoding, which turns a space into "+". Replacing that with %20
         * keeps spaces correct in path segments. A literal plus is already encoded as %2B, so it
         * is not changed.
         */
        private fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
    }

    class Builder internal constructor() {

        private var method: HttpMethod? = null
        private var baseUrl: String? = null
        private var pathSegments: MutableList<String> = mutableListOf()
        private var headers: Headers.Builder = Headers.builder()
        private var queryParams: QueryParams.Builder = QueryParams.builder()
        private var body: HttpRequestBody? = null

        /**
         * Path segments, headers and query parameters are copied into fresh builders, so changes
         * here leave the source request as it was; the body object itself is shared.
         */
        internal fun from(request: HttpRequest) = apply {
            method = request.method
            baseUrl = request.baseUrl
            pathSegments = request.pathSegments.toMutableList()
            headers = request.headers.toBuilder()
            queryParams = request.queryParams.toBuilder()
            body = request.body
        }

        fun method(method: HttpMethod) = apply { this.method = method }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun addPathSegment(pathSegment: String) = apply { pathSegments.add(pathSegment) }

        fun addPathSegments(vararg pathSegments: String) = apply { this.pathSegments.addAll(pathSegments) }

        /**
         * Replaces every segment added so far.
         */
        fun pathSegments(pathSegments: List<String>) = apply { this.pathSegments = pathSegments.toMutableList() }

        /**
         * Discards any headers set earlier. putAllHeaders adds to them, and replaceAllHeaders
         * overwrites only the names it is given.
         */
        fun headers(headers: Headers) = apply { this.headers = headers.toBuilder() }

        fun putHeader(name: String, value: String) = apply { headers.put(name, value) }

        fun putAllHeaders(headers: Headers) = apply { this.headers.putAll(headers) }

        fun replaceAllHeaders(headers: Headers) = apply { this.headers.replaceAll(headers) }

        fun queryParams(queryParams: QueryParams) = apply { this.queryParams = queryParams.toBuilder() }

        fun putQueryParam(key: String, value: String) = apply { queryParams.put(key, value) }

        fun putAllQueryParams(queryParams: QueryParams) = apply { this.queryParams.putAll(queryParams) }

        fun replaceAllQueryParams(queryParams: QueryParams) = apply { this.queryParams.replaceAll(queryParams) }

        fun body(body: HttpRequestBody) = apply { this.body = body }

        /**
         * method and baseUrl are required, and build throws IllegalStateException if either is
         * unset; everything else may stay empty.
         */
        fun build(): HttpRequest =
            HttpRequest(
                checkNotNull(method) { "`method` is required but was not set" },
                checkNotNull(baseUrl) { "`baseUrl` is required but was not set" },
                pathSegments.toList(),
                headers.build(),
                queryParams.build(),
                body,
            )
    }
}
