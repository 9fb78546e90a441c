/*
 * Settles the connect future once opening ends: a given problem, a recorded connection failure, a
 * closed connection or a closed client fails both the connection and the future, and otherwise the
 * future completes with the connection.
 */
package com.openai.helpers

import com.openai.core.ClientOptions
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture

/** A no-argument action that completes the returned connection future after `open` returns. */
internal class CompleteConnectAction(
    private val problem: Throwable?,
    private val connection: RealtimeConnection,
    private val result: CompletableFuture<RealtimeConnection>,
    private val clientOptions: ClientOptions,
) : () -> Unit {
    override fun invoke() {
        // A given problem wins, and only when it is null is the lock taken, so failure and closed
        // are read together.
        val completionError =
            problem
                ?: synchronized(connection.lock) {
                    connection.failure
                        ?: when {
                            connection.closed -> {
                                CancellationException("Realtime connection closed")
                            }

                            clientOptions.isWebSocketClosed ->
                                CancellationException(
                                    "Client is closed",
                                )

                            else -> {
                                null
                            }
                        }
                }
        if (completionError != null) {
            connection.fail(completionError)
            result.completeExceptionally(completionError)
        } else if (!result.complete(connection)) {
            // complete returns false when the future is already settled, for example cancelled by
            // the caller, so the unclaimed connection is closed.
            connection.close()
        }
    }
}
