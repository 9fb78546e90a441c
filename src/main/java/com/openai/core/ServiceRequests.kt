/*
 * The request path that the services written alongside the core share: build the request under
 * the base URL, prepare it with bearer authentication, run it through the configured HTTP client
 * (blocking or async), let errorHandler turn a non-2xx answer into OpenAIServiceException, then
 * decode the body and, when the merged request options turn it on, validate what was decoded.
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

private fun ClientOptions.request(
    method: HttpMethod,
    params: Params,
    pathSegments: List<String>,
    body: Any?,
    headers: Headers,
): HttpRequest =
    HttpRequest.builder()
        .method(method)
        .baseUrl(baseUrl())
        .addPathSegments(*pathSegments.toTypedArray())
        .putAllHeaders(headers)
        .apply { body?.let { body(it as? HttpRequestBody ?: json(jsonMapper(), it)) } }
        .build()
        .prepare(this, params, SecurityOptions.builder().bearerAuth(true).build())

private fun <T> ClientOptions.parse(
    response: HttpResponse,
    merged: RequestOptions,
    validate: (T) -> Unit,
    decode: (HttpResponse) -> T,
): HttpResponseFor<T> =
    errorHandler(errorBodyHandler(jsonMapper())).handle(response).parseable {
        response.use { decode(it) }.also { if (merged.responseValidation!!) validate(it) }
    }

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
): CompletableFuture<HttpResponseFor<T>> {
    val merged = requestOptions.applyDefaults(RequestOptions.from(this))
    return CompletableFuture.supplyAsync { request(method, params, pathSegments, body, headers) }
        .thenCompose { httpClient().executeAsync(it, merged) }
        .thenApply { parse(it, merged, validate, decode) }
}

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
    return parse(httpClient().execute(request(method, params, pathSegments, body, headers), merged), merged, validate, decode)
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
    return CompletableFuture.supplyAsync { request.prepare(this, params, SecurityOptions.builder().bearerAuth(true).build()) }
        .thenCompose { httpClient().executeAsync(it, merged) }
        .thenApply { response -> errorHandler(errorBodyHandler(jsonMapper())).handle(response).parseable(parse(response, merged)) }
}
