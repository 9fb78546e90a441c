/*
 * The request path that the services share: build the request under the base URL, prepare it
 * with bearer authentication, run it through the configured HTTP client (blocking or async), let
 * errorHandler turn a non-2xx answer into OpenAIServiceException, then decode the body and, when
 * the merged request options turn it on, validate what was decoded.
 */
package com.openai.core

import com.openai.core.handlers.errorBodyHandler
import com.openai.core.handlers.errorHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpRequestBody
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.json
import com.openai.core.http.parseable
import java.util.concurrent.CompletableFuture

/** A request under the base URL; the send functions below prepare it before it goes. */
@JvmSynthetic
internal fun ClientOptions.requestBuilder(method: HttpMethod, pathSegments: List<String>, headers: Headers): HttpRequest.Builder =
    HttpRequest.builder().method(method).baseUrl(baseUrl()).addPathSegments(*pathSegments.toTypedArray()).putAllHeaders(headers)

private fun ClientOptions.request(
    method: HttpMethod,
    pathSegments: List<String>,
    body: Any?,
    headers: Headers,
): HttpRequest =
    requestBuilder(method, pathSegments, headers)
        .apply { body?.let { body(it as? HttpRequestBody ?: json(jsonMapper(), it)) } }
        .build()

/** Reads the body with [decode], closing it, then validates what was read when the options ask. */
private fun <T> decoding(validate: (T) -> Unit, decode: (HttpResponse) -> T): (HttpResponse, RequestOptions) -> () -> T =
    { response, merged -> { response.use { decode(it) }.also { if (merged.responseValidation!!) validate(it) } } }

/** Lets errorHandler turn a non-2xx answer into OpenAIServiceException; [parse] reads it when asked. */
private fun <T> ClientOptions.handle(
    response: HttpResponse,
    merged: RequestOptions,
    parse: (HttpResponse, RequestOptions) -> () -> T,
): HttpResponseFor<T> = errorHandler(errorBodyHandler(jsonMapper())).handle(response).parseable(parse(response, merged))

@JvmSynthetic
internal fun <T> ClientOptions.sendAsync(
    method: HttpMethod,
    params: Params,
    requestOptions: RequestOptions,
    pathSegments: List<String>,
    body: Any?,
    validate: (T) -> Unit,
    headers: Headers = Headers.builder().build(),
    decode: (HttpResponse) -> T,
): CompletableFuture<HttpResponseFor<T>> =
    sendAsync(request(method, pathSegments, body, headers), params, requestOptions, decoding(validate, decode))

@JvmSynthetic
internal fun <T> ClientOptions.sendBlocking(
    method: HttpMethod,
    params: Params,
    requestOptions: RequestOptions,
    pathSegments: List<String>,
    body: Any?,
    validate: (T) -> Unit,
    headers: Headers = Headers.builder().build(),
    decode: (HttpResponse) -> T,
): HttpResponseFor<T> {
    val merged = requestOptions.applyDefaults(RequestOptions.from(this))
    val request = request(method, pathSegments, body, headers).prepare(this, params, BEARER_AUTH)
    return handle(httpClient().execute(request, merged), merged, decoding(validate, decode))
}

/** Prepares and runs [request] as it is built; [parse] reads the answer, once, when the caller asks for it. */
@JvmSynthetic
internal fun <T> ClientOptions.sendAsync(
    request: HttpRequest,
    params: Params,
    requestOptions: RequestOptions,
    parse: (HttpResponse, RequestOptions) -> () -> T,
): CompletableFuture<HttpResponseFor<T>> {
    val merged = requestOptions.applyDefaults(RequestOptions.from(this))
    return CompletableFuture.supplyAsync { request.prepare(this, params, BEARER_AUTH) }
        .thenCompose { httpClient().executeAsync(it, merged) }
        .thenApply { handle(it, merged, parse) }
}

internal val BEARER_AUTH = SecurityOptions.builder().bearerAuth(true).build()
