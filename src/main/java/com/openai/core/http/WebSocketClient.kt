/*
 * Opens WebSocket connections. OkHttpClient is the one implementation: open() starts the upgrade
 * and hands the listener every text message, the peer's close and a failure after the socket has
 * opened; the returned future completes when the upgrade has been answered.
 */
package com.openai.core.http

import java.util.concurrent.CompletableFuture

interface WebSocketClient : AutoCloseable {

    /**
     * Starts the upgrade for [request]. The future fails when the upgrade fails (with
     * OpenAIServiceException when the server answered with an error status); cancelling it
     * abandons the upgrade.
     */
    fun open(request: HttpRequest, listener: Listener): CompletableFuture<Connection>

    /** Whether [close] has been called; no connection opens after it. */
    fun isClosed(): Boolean

    override fun close()

    interface Connection {

        /** Queues [text] as one text frame; false when the socket is closing or closed. */
        fun send(text: String): Boolean

        /** Starts a normal close (code 1000). */
        fun close()
    }

    interface Listener {

        fun onMessage(text: String)

        /** The peer closed the socket with [code]. */
        fun onClosed(code: Int)

        fun onFailure(error: Throwable)
    }
}
