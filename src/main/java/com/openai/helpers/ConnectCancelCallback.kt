package com.openai.helpers

import java.util.concurrent.CompletableFuture

/** A cancellation callback that closes a connection abandoned by a cancelled connection future. */
internal class ConnectCancelCallback(
    private val result: CompletableFuture<RealtimeConnection>,
    private val connection: RealtimeConnection,
) : (RealtimeConnection?, Throwable?) -> Unit {
    override fun invoke(
        connection: RealtimeConnection?,
        error: Throwable?,
    ) {
        // Closes the captured connection rather than the callback argument, which is null when the
        // future fails.
        if (result.isCancelled) {
            this.connection.close()
        }
    }
}
