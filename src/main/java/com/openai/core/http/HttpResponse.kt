/*
 * An HTTP response whose body the caller reads once and then closes, the Handler that turns it
 * into a value, and HttpResponseFor, a response whose value is parsed on first demand.
 */
package com.openai.core.http

import java.io.InputStream

interface HttpResponse : AutoCloseable {

    fun statusCode(): Int

    fun headers(): Headers

    fun body(): InputStream

    /** Releases the connection; the body can no longer be read. */
    override fun close()

    fun interface Handler<T> {

        fun handle(response: HttpResponse): T
    }
}

/** A raw response that also parses into a typed value. */
interface HttpResponseFor<T> : HttpResponse {

    fun parse(): T
}

/**
 * Wraps a response so that parse() runs the block once and keeps the result, and the raw
 * response stays readable for callers that want it instead.
 */
@JvmSynthetic
internal fun <T> HttpResponse.parseable(parse: () -> T): HttpResponseFor<T> =
    object : HttpResponseFor<T> {

        private val parsed: T by lazy { parse() }

        override fun parse(): T = parsed

        override fun statusCode(): Int = this@parseable.statusCode()

        override fun headers(): Headers = this@parseable.headers()

        override fun body(): InputStream = this@parseable.body()

        override fun close() = this@parseable.close()
    }

/** A JSON body, serialized once with the client's mapper. */
@JvmSynthetic
internal fun json(jsonMapper: com.fasterxml.jackson.databind.json.JsonMapper, value: Any): HttpRequestBody =
    object : HttpRequestBody {

        private val bytes: ByteArray by lazy { jsonMapper.writeValueAsBytes(value) }

        override fun writeTo(outputStream: java.io.OutputStream) = outputStream.write(bytes)

        override fun contentType(): String = "application/json"

        override fun contentLength(): Long = bytes.size.toLong()

        override fun repeatable(): Boolean = true

        override fun close() {}
    }
