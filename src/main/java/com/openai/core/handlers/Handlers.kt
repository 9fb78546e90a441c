/*
 * Response handlers: jsonHandler reads the body as a model, errorBodyHandler reads an error
 * body as raw JSON, and errorHandler lets a 2xx response through and throws
 * OpenAIServiceException with the status, headers and body for any other.
 */
package com.openai.core.handlers

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.errors.OpenAIServiceException

@JvmSynthetic
internal inline fun <reified T> jsonHandler(jsonMapper: JsonMapper): HttpResponse.Handler<T> {
    // Taken outside the lambda: a SAM lambda compiled as invokedynamic would lose the reified type.
    val typeRef = jacksonTypeRef<T>()
    return HttpResponse.Handler { response ->
        try {
            jsonMapper.readValue(response.body(), typeRef)
        } catch (e: Exception) {
            throw OpenAIInvalidDataException("Error reading response", e)
        }
    }
}

@JvmSynthetic
internal fun errorBodyHandler(jsonMapper: JsonMapper): HttpResponse.Handler<HttpResponse> =
    ErrorHandler.errorBodyHandler(jsonMapper)

@JvmSynthetic
internal fun errorHandler(errorBodyHandler: HttpResponse.Handler<HttpResponse>): HttpResponse.Handler<HttpResponse> =
    ErrorHandler.errorHandler(errorBodyHandler)

object ErrorHandler {

    /** Reads an error body as JSON; a body that is empty or not JSON becomes a string or missing. */
    @JvmStatic
    fun errorBodyHandler(jsonMapper: JsonMapper): HttpResponse.Handler<HttpResponse> =
        HttpResponse.Handler { response -> ErrorResponse(response, jsonMapper) }

    /** Passes a 2xx response on; any other status throws OpenAIServiceException. */
    @JvmStatic
    fun errorHandler(errorBodyHandler: HttpResponse.Handler<HttpResponse>): HttpResponse.Handler<HttpResponse> =
        HttpResponse.Handler { response ->
            val handled = errorBodyHandler.handle(response)
            if (response.statusCode() / 100 == 2) return@Handler handled
            val body = (handled as? ErrorResponse)?.json ?: JsonMissing.of()
            throw OpenAIServiceException(response.statusCode(), response.headers(), body)
        }
}

/** An error response whose body has been read, so the exception can carry it. */
private class ErrorResponse(private val response: HttpResponse, jsonMapper: JsonMapper) :
    HttpResponse by response {

    val json: JsonValue =
        if (response.statusCode() / 100 == 2) {
            JsonMissing.of()
        } else {
            val bytes = response.use { it.body().readBytes() }
            try {
                jsonMapper.readValue(bytes, JsonValue::class.java)
            } catch (e: Exception) {
                if (bytes.isEmpty()) JsonMissing.of() else JsonValue.from(String(bytes))
            }
        }
}
