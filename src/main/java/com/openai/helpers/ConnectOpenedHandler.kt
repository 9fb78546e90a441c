/*
 * Takes the WebSocket opener's result and stores the socket on the connection. If opening failed,
 * or the connection closed or failed meanwhile, it closes the socket and fails the connection
 * instead. It then settles the connect future through CompleteConnectAction, directly when
 * blocking and through dispatch otherwise.
 */
package com.openai.helpers

import com.openai.core.ClientOptions
import com.openai.core.http.WebSocketClient
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture

/** WebSocket opener completion handler that stores or cleans up the opened socket. */
internal class ConnectOpenedHandler(
    private val connection: RealtimeConnection,
    private val blocking: Boolean,
    private val result: CompletableFuture<RealtimeConnection>,
    private val clientOptions: ClientOptions,
) : (WebSocketClient.Connection?, Throwable?) -> Unit {
    override fun invoke(
        active: WebSocketClient.Connection?,
        error: Throwable?,
    ) {
        val problem: Throwable? =
            synchronized(connection.lock) {
                // Cleared in every case, since opening has ended whether or not it succeeded.
                connection.opening = null
                error
                    ?: if (
                        connection.closed ||
                        connection.failure != null
                    ) {
                        // An existing failure is reused rather than a new cancellation, so the
                        // first cause is reported.
                        connection.failure
                            ?: CancellationException("Realtime connection closed")
                    } else {
                        connection.socket = active
                        null
                    }
            }
        if (problem != null) {
            try {
                active?.close()
            } catch (closing: Throwable) {
                // Skips adding the problem to itself, which Throwable.addSuppressed rejects with
                // IllegalArgumentException.
                if (closing !== problem) {
                    problem.addSuppressed(closing)
                }
            }
            connection.fail(problem)
        }
        val completeConnect =
            CompleteConnectAction(problem, connection, result, clientOptions)
        if (blocking) {
            completeConnect.invoke()
        } else {
            connection.dispatch(completeConnect)
        }
    }
}
