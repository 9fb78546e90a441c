/*
 * The request path that the services written alongside the core share: build the request under
 * the base URL, prepare it with bearer authentication, run it through the configured HTTP client,
 * let errorHandler turn a non-2xx answer into OpenAIServiceException, then decode the body and,
 * when the merged request options turn it on, validate what was decoded.
 */
package com.openai.core

import com.openai.core.handlers.errorBodyHandler
import com.openai.core.handlers.errorHandler
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpRequest
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.http.json
import com.openai.core.http.parseable
import java.util.concurrent.CompletableFuture

@JvmSynthetic
internal fun <T> ClientOptions.sendAsync(
    method: HttpMethod,
    params: Params,
    requestOptions: RequestOptions,
    pathSegments: List<String>,
    body: Any?,
    validate: (T) -> Unit,
    decode: (HttpResponse) -> T,
): CompletableFuture<HttpResponseFor<T>> {
    val request =
        HttpRequest.builder()
            .method(method)
            .baseUrl(baseUrl())
            .addPathSegments(*pathSegments.toTypedArray())
            .apply { body?.let { body(json(jsonMapper(), it)) } }
            .build()
            .prepareAsync(this, params, SecurityOptions.builder().bearerAuth(true).build())
    val merged = requestOptions.applyDefaults(RequestOptions.from(this))
    val errorHandler = errorHandler(errorBodyHandler(jsonMapper()))
    return request
        .thenComposeAsync { httpClient().executeAsync(it, merged) }
        .thenApply { response ->
            errorHandler.handle(response).parseable {
                response.use { decode(it) }.also { if (merged.responseValidation!!) validate(it) }
            }
        }
}
