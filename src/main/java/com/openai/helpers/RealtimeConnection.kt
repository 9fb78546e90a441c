/*
 * A realtime WebSocket connection. connect() and connectAsync() open it with the client's options:
 * the base URL with /realtime appended (OkHttp takes http(s) for ws(s)), the API key as a bearer
 * token, and the RealtimeWebSocketOptions' headers and query parameters (model, call_id, intent).
 * send() writes a client event as one JSON text frame; read() and readAsync() hand over the server
 * events in the order they arrived. Events nobody has read yet wait in a queue bounded by
 * maxQueuedEvents and maxQueuedBytes. A frame over maxMessageBytes, a full queue, the peer's close
 * or a socket failure fails the connection: reads still return what was queued, then fail with that
 * error. close() ends it from this side, an open still under way included; reads then fail with
 * CancellationException.
 */
package com.openai.helpers

import com.openai.client.OpenAIClient
import com.openai.client.OpenAIClientAsync
import com.openai.core.BEARER_AUTH
import com.openai.core.ClientOptions
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.WebSocketClient
import com.openai.core.prepare
import com.openai.core.requestBuilder
import com.openai.errors.OpenAIInvalidDataException
import com.openai.errors.OpenAIIoException
import com.openai.models.live.sideband.SidebandClientEvent
import com.openai.models.realtime.RealtimeServerEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.function.Consumer

class RealtimeConnection private constructor(
    private val clientOptions: ClientOptions,
    private val options: RealtimeWebSocketOptions,
) : AutoCloseable {

    internal val lock = Any()
    internal var opening: CompletableFuture<WebSocketClient.Connection>? = null
    internal var socket: WebSocketClient.Connection? = null
    internal var closed = false
    internal var failure: Throwable? = null
    // Unread events with their sizes in bytes, and reads waiting for an event; at most one is non-empty.
    private val queue = ArrayDeque<Pair<RealtimeServerEvent, Int>>()
    private var queuedBytes = 0L
    private val reads = ArrayDeque<ReadFuture>()

    /** Sends [event] as one text frame. */
    fun send(event: SidebandClientEvent) {
        val text = clientOptions.jsonMapper().writeValueAsString(event)
        val size = text.toByteArray().size
        require(size <= options.maxMessageBytes) {
            "Event of $size bytes exceeds maxMessageBytes (${options.maxMessageBytes})"
        }
        val target =
            synchronized(lock) {
                failure?.let { throw OpenAIIoException("Realtime connection failed", it) }
                if (closed) throw CancellationException("Realtime connection closed")
                checkNotNull(socket)
            }
        if (!target.send(text)) {
            throw OpenAIIoException("Realtime connection is closing")
        }
    }

    /** The next server event, waiting until one arrives. */
    fun read(): RealtimeServerEvent =
        try {
            readAsync().get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }

    /** The next server event, once it arrives. */
    fun readAsync(): CompletableFuture<RealtimeServerEvent> {
        val read = ReadFuture()
        synchronized(lock) {
            val next = queue.removeFirstOrNull()
            when {
                next != null -> {
                    queuedBytes -= next.second
                    read.complete(next.first)
                }
                failure != null -> read.completeExceptionally(failure)
                closed -> read.completeExceptionally(CancellationException("Realtime connection closed"))
                else -> reads.addLast(read)
            }
        }
        return read
    }

    /** Closes the socket, or abandons the open under way; waiting and later reads fail. */
    override fun close() {
        val (pending, active, open) =
            synchronized(lock) {
                if (closed) return
                closed = true
                queue.clear()
                queuedBytes = 0
                Triple(reads.toList().also { reads.clear() }, socket.also { socket = null }, opening)
            }
        val error = CancellationException("Realtime connection closed")
        pending.forEach { dispatch(CompleteReadExceptionallyAction(it, error)) }
        open?.cancel(false)
        active?.close()
    }

    /** Takes one text frame from the socket: a server event for the next read, or the queue. */
    internal fun accept(text: String) {
        val size = text.toByteArray().size
        if (size > options.maxMessageBytes) {
            return fail(OpenAIIoException("Event of $size bytes exceeds maxMessageBytes (${options.maxMessageBytes})"))
        }
        val event =
            try {
                clientOptions.jsonMapper().readValue(text, RealtimeServerEvent::class.java)
            } catch (e: Exception) {
                return fail(OpenAIInvalidDataException("Invalid realtime server event", e))
            }
        val full =
            synchronized(lock) {
                if (closed || failure != null) return
                // Reads that their callers cancelled are dropped.
                val read = generateSequence { reads.removeFirstOrNull() }.firstOrNull { !it.isDone }
                when {
                    read != null -> dispatch(CompleteReadAction(read, event)).let { false }
                    queue.size >= options.maxQueuedEvents || queuedBytes + size > options.maxQueuedBytes -> true
                    else -> {
                        queue.addLast(event to size)
                        queuedBytes += size
                        false
                    }
                }
            }
        if (full) {
            fail(
                OpenAIIoException(
                    "Realtime event queue is full (maxQueuedEvents ${options.maxQueuedEvents}, " +
                        "maxQueuedBytes ${options.maxQueuedBytes})"
                )
            )
        }
    }

    /** Fails the connection with [error], unless it is closed or failed already, and closes the socket. */
    internal fun fail(error: Throwable) {
        val (pending, active) =
            synchronized(lock) {
                if (closed || failure != null) return
                failure = error
                reads.toList().also { reads.clear() } to socket.also { socket = null }
            }
        pending.forEach { dispatch(CompleteReadExceptionallyAction(it, error)) }
        active?.close()
    }

    /** Runs [action] on the client's stream handler executor, off the socket's thread. */
    internal fun dispatch(action: () -> Unit) = clientOptions.streamHandlerExecutor().execute(action)

    internal class ReadFuture : CompletableFuture<RealtimeServerEvent>()

    companion object {

        /** Opens a connection with [client]'s options, waiting until the socket is open. */
        @JvmStatic
        @JvmOverloads
        fun connect(
            client: OpenAIClient,
            options: RealtimeWebSocketOptions = RealtimeWebSocketOptions.defaults(),
        ): RealtimeConnection {
            return try {
                open(optionsOf(client::withOptions), options, blocking = true).get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }

        /** Opens a connection with [client]'s options; cancelling the future closes it. */
        @JvmStatic
        @JvmOverloads
        fun connectAsync(
            client: OpenAIClientAsync,
            options: RealtimeWebSocketOptions = RealtimeWebSocketOptions.defaults(),
        ): CompletableFuture<RealtimeConnection> {
            return open(optionsOf(client::withOptions), options, blocking = false)
        }

        /** The client's options, as its withOptions callback sees them (as CustomRequests.from reads them). */
        private fun optionsOf(withOptions: (Consumer<ClientOptions.Builder>) -> Any): ClientOptions {
            var clientOptions: ClientOptions? = null
            withOptions { clientOptions = it.build() }
            return checkNotNull(clientOptions) { "Client did not provide its configuration" }
        }

        private fun open(
            clientOptions: ClientOptions,
            options: RealtimeWebSocketOptions,
            blocking: Boolean,
        ): CompletableFuture<RealtimeConnection> {
            val connection = RealtimeConnection(clientOptions, options)
            val result = CompletableFuture<RealtimeConnection>()
            result.whenComplete(ConnectCancelCallback(result, connection)::invoke)
            val request =
                clientOptions
                    .requestBuilder(HttpMethod.GET, listOf("realtime"), Headers.builder().build())
                    .build()
                    .prepare(clientOptions, options, BEARER_AUTH)
            val opening = clientOptions.webSocketClient().open(request, PendingListener(connection))
            synchronized(connection.lock) { connection.opening = opening }
            opening.whenComplete(ConnectOpenedHandler(connection, blocking, result, clientOptions)::invoke)
            return result
        }
    }
}
