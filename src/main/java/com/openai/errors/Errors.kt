/*
 * The SDK's exceptions. OpenAIServiceException carries the status, headers and JSON body of an
 * error response; the others mark bad data, failed I/O, and failed streams.
 */
package com.openai.errors

import com.openai.core.JsonValue
import com.openai.core.http.Headers

open class OpenAIException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)

/** The service sent data that does not match the model; [headers] are those of the response. */
class OpenAIInvalidDataException(message: String? = null, cause: Throwable? = null) :
    OpenAIException(message, cause) {

    private var headers: Headers? = null

    fun headers(): java.util.Optional<Headers> = java.util.Optional.ofNullable(headers)

    fun withHeaders(headers: Headers) = apply { this.headers = headers }
}

/** The request could not be sent or its response could not be read. */
class OpenAIIoException(message: String? = null, cause: Throwable? = null) :
    OpenAIException(message, cause)

/** An error event arrived on a stream. */
class SseException(message: String? = null, val body: JsonValue? = null) : OpenAIException(message)

/** An error response from the service. */
class OpenAIServiceException(
    private val statusCode: Int,
    private val headers: Headers,
    private val body: JsonValue,
) : OpenAIException("$statusCode: $body") {

    fun statusCode(): Int = statusCode

    fun headers(): Headers = headers

    fun body(): JsonValue = body
}
