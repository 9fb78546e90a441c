/*
 * Finishes a request before it is sent: the client's headers and query parameters, then the
 * credentials the security options ask for, then the params' own, which win over both.
 */
package com.openai.core

import com.openai.core.http.HttpRequest
import java.util.concurrent.CompletableFuture

object PrepareRequest {

    @JvmStatic
    fun prepare(
        request: HttpRequest,
        clientOptions: ClientOptions,
        params: Params,
        securityOptions: SecurityOptions,
    ): HttpRequest {
        val builder = request.toBuilder()
        val headers = clientOptions.headers().toBuilder()
        if (securityOptions.bearerAuth) {
            clientOptions.apiKey()?.let { headers.replace("Authorization", "Bearer $it") }
        }
        return builder
            .replaceAllHeaders(headers.build())
            .replaceAllHeaders(params._headers())
            .replaceAllQueryParams(clientOptions.queryParams())
            .replaceAllQueryParams(params._queryParams())
            .build()
    }
}

@JvmSynthetic
internal fun HttpRequest.prepare(
    clientOptions: ClientOptions,
    params: Params,
    securityOptions: SecurityOptions,
): HttpRequest = PrepareRequest.prepare(this, clientOptions, params, securityOptions)

@JvmSynthetic
internal fun HttpRequest.prepareAsync(
    clientOptions: ClientOptions,
    params: Params,
    securityOptions: SecurityOptions,
): CompletableFuture<HttpRequest> = CompletableFuture.completedFuture(prepare(clientOptions, params, securityOptions))
