/*
 * Sends HttpRequests. OkHttpClient is the one implementation: it maps a request to OkHttp, runs
 * it with the per-call timeout, and hands back the response with its body still open.
 */
package com.openai.core.http

import com.openai.core.RequestOptions
import com.openai.errors.OpenAIIoException
import java.io.IOException
import java.io.InputStream
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink

interface HttpClient : AutoCloseable {

    fun execute(request: HttpRequest, requestOptions: RequestOptions = RequestOptions.none()): HttpResponse

    fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HttpResponse>

    override fun close()
}

class OkHttpClient private constructor(private val okHttpClient: okhttp3.OkHttpClient) : HttpClient {

    override fun execute(request: HttpRequest, requestOptions: RequestOptions): HttpResponse =
        try {
            newCall(request, requestOptions).execute().toResponse()
        } catch (e: IOException) {
            throw OpenAIIoException("Request failed", e)
        }

    override fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions,
    ): CompletableFuture<HttpResponse> {
        val future = CompletableFuture<HttpResponse>()
        newCall(request, requestOptions)
            .enqueue(
                object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        future.complete(response.toResponse())
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        future.completeExceptionally(OpenAIIoException("Request failed", e))
                    }
                }
            )
        return future
    }

    override fun close() {
        okHttpClient.dispatcher.executorService.shutdown()
        okHttpClient.connectionPool.evictAll()
    }

    private fun newCall(request: HttpRequest, requestOptions: RequestOptions): Call {
        val client =
            requestOptions.timeout?.let { okHttpClient.newBuilder().callTimeout(it).build() } ?: okHttpClient
        val builder = Request.Builder().url(request.url())
        request.headers.names().forEach { name -> request.headers.values(name).forEach { builder.addHeader(name, it) } }
        val body = request.body?.toRequestBody()
        builder.method(request.method.name, body ?: emptyBodyFor(request.method))
        return client.newCall(builder.build())
    }

    private fun emptyBodyFor(method: HttpMethod): RequestBody? =
        if (method == HttpMethod.POST || method == HttpMethod.PUT || method == HttpMethod.PATCH) {
            ByteArray(0).let { RequestBody.create(null, it) }
        } else null

    private fun HttpRequestBody.toRequestBody(): RequestBody {
        val body = this
        return object : RequestBody() {
            override fun contentType() = body.contentType()?.toMediaTypeOrNull()

            override fun contentLength(): Long = body.contentLength()

            override fun isOneShot(): Boolean = !body.repeatable()

            override fun writeTo(sink: BufferedSink) = body.writeTo(sink.outputStream())
        }
    }

    private fun Response.toResponse(): HttpResponse {
        val response = this
        val headers = Headers.builder().apply { response.headers.forEach { (name, value) -> put(name, value) } }.build()
        return object : HttpResponse {
            override fun statusCode(): Int = response.code

            override fun headers(): Headers = headers

            override fun body(): InputStream = response.body!!.byteStream()

            override fun close() = response.close()
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var timeout: Duration = Duration.ofMinutes(10)

        fun timeout(timeout: Duration) = apply { this.timeout = timeout }

        fun build(): OkHttpClient =
            OkHttpClient(
                okhttp3.OkHttpClient.Builder()
                    .callTimeout(timeout)
                    .readTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
                    .build()
            )
    }
}
