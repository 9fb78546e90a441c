/*
 * Sends HttpRequests. OkHttpClient is the one implementation: it maps a request to OkHttp, runs
 * it with the per-call timeout, and hands back the response with its body still open. It also
 * opens the WebSocketClient's connections, on the same OkHttp client.
 */
package com.openai.core.http

import com.openai.core.RequestOptions
import com.openai.core.handlers.ErrorHandler
import com.openai.core.jsonMapper
import com.openai.errors.OpenAIIoException
import com.openai.errors.OpenAIServiceException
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
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.BufferedSink

interface HttpClient : AutoCloseable {

    /**
     * Returns once the status line and headers arrive, with the body still unread; the caller owns
     * the HttpResponse and must close it.
     */
    fun execute(request: HttpRequest, requestOptions: RequestOptions = RequestOptions.none()): HttpResponse

    fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HttpResponse>

    override fun close()
}

class OkHttpClient private constructor(private val okHttpClient: okhttp3.OkHttpClient) : HttpClient, WebSocketClient {

    /**
     * Volatile so that a close on one thread is seen by isClosed on another.
     */
    @Volatile private var closed = false

    override fun execute(request: HttpRequest, requestOptions: RequestOptions): HttpResponse =
        try {
            // An IOException, including an interrupted read when the call timeout expires, is
            // wrapped as OpenAIIoException.
            newCall(request, requestOptions).execute().toResponse()
        } catch (e: IOException) {
            throw OpenAIIoException("Request failed", e)
        }

    override fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions,
    ): CompletableFuture<HttpResponse> {
        val future = CompletableFuture<HttpResponse>()
        // enqueue runs the call on OkHttp's dispatcher threads, and the future completes from
        // those threads, so dependent stages without an executor run there.
        newCall(request, requestOptions)
            .enqueue(
                object : Callback {
                    // An error status still completes normally here; status checks are left to the
                    // response handlers.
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

    override fun open(request: HttpRequest, listener: WebSocketClient.Listener): CompletableFuture<WebSocketClient.Connection> {
        // Completes once: with a Connection in onOpen, or exceptionally on a failure that comes
        // first. Which of these happened decides who hears about later failures.
        val opened = CompletableFuture<WebSocketClient.Connection>()
        val socket =
            okHttpClient.newWebSocket(
                request.toOkHttpRequest(),
                object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        opened.complete(
                            object : WebSocketClient.Connection {
                                override fun send(text: String): Boolean = webSocket.send(text)

                                override fun close() {
                                    // 1000 is the WebSocket normal-closure code.
                                    webSocket.close(1000, null)
                                }
                            }
                        )
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) = listener.onMessage(text)

                    // Answers the peer's close with a normal close of its own, then reports the
                    // peer's code to the listener.
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        webSocket.close(1000, null)
                        listener.onClosed(code)
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        // When OkHttp passes a response, refused builds the error from it;
                        // otherwise the cause is wrapped as an OpenAIIoException.
                        val error = response?.let { refused(it) } ?: OpenAIIoException("WebSocket failed", t)
                        // Before the upgrade is answered the failure is the open's; after, the listener's.
                        if (!opened.completeExceptionally(error)) {
                            listener.onFailure(error)
                        }
                    }
                },
            )
        // Cancelling the returned future also cancels the socket; a normal or failed completion
        // leaves the socket alone.
        opened.whenComplete { _, _ -> if (opened.isCancelled) socket.cancel() }
        return opened
    }

    /** The service's error for an upgrade answered with an error status. */
    private fun refused(response: Response): Throwable =
        try {
            // A 2xx status passes the handler and falls through to the generic message. Any other
            // status makes errorHandler read and close the body and throw, and that exception is
            // returned instead. For example, a 401 gives an OpenAIServiceException carrying 401,
            // the headers and the JSON body.
            ErrorHandler.errorHandler(ErrorHandler.errorBodyHandler(jsonMapper())).handle(response.toResponse())
            OpenAIIoException("WebSocket upgrade refused (HTTP ${response.code})")
        } catch (e: OpenAIServiceException) {
            e
        }

    override fun isClosed(): Boolean = closed

    override fun close() {
        closed = true
        // Stops the dispatcher's executor from taking new work and closes idle pooled connections;
        // calls already running are not interrupted.
        okHttpClient.dispatcher.executorService.shutdown()
        okHttpClient.connectionPool.evictAll()
    }

    private fun newCall(request: HttpRequest, requestOptions: RequestOptions): Call {
        val client =
            requestOptions.timeout?.let { okHttpClient.newBuilder().callTimeout(it).build() } ?: okHttpClient
        return client.newCall(request.toOkHttpRequest())
    }

    private fun HttpRequest.toOkHttpRequest(): Request {
        val builder = Request.Builder().url(url())
        // Each value is added rather than set, so a name with two values goes out as two header
        // lines.
        headers.names().forEach { name -> headers.values(name).forEach { builder.addHeader(name, it) } }
        // OkHttp rejects POST, PUT and PATCH without a body, so those methods get an empty one;
        // other methods with no body send none.
        builder.method(method.name, body?.toRequestBody() ?: emptyBodyFor(method))
        return builder.build()
    }

    private fun emptyBodyFor(method: HttpMethod): RequestBody? =
        if (method == HttpMethod.POST || method == HttpMethod.PUT || method == HttpMethod.PATCH) {
            RequestBody.create(null, ByteArray(0))
        } else null

    private fun HttpRequestBody.toRequestBody(): RequestBody {
        val body = this
        return object : RequestBody() {
            /**
             * A content type that OkHttp cannot parse becomes null, so no media type is declared
             * for the body.
             */
            override fun contentType() = body.contentType()?.toMediaTypeOrNull()

            /**
             * A length of -1, which MultipartBody returns, marks the length as unknown, so the
             * body is streamed without a fixed Content-Length.
             */
            override fun contentLength(): Long = body.contentLength()

            /**
             * A body that is not repeatable is marked one-shot, so OkHttp will not resend it on
             * its own retries or redirects.
             */
            override fun isOneShot(): Boolean = !body.repeatable()

            override fun writeTo(sink: BufferedSink) = body.writeTo(sink.outputStream())
        }
    }

    private fun Response.toResponse(): HttpResponse {
        val response = this
        // The headers are copied into a Headers, so lookups ignore case and a repeated name keeps
        // all its values in order.
        val headers = Headers.builder().apply { response.headers.forEach { (name, value) -> put(name, value) } }.build()
        return object : HttpResponse {
            override fun statusCode(): Int = response.code

            override fun headers(): Headers = headers

            // Each call returns a stream over the same underlying source, so the body can be
            // consumed only once.
            override fun body(): InputStream = response.body!!.byteStream()

            override fun close() = response.close()
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Ten minutes by default. build uses it both as the whole-call timeout and as the longest
         * wait allowed between reads.
         */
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
