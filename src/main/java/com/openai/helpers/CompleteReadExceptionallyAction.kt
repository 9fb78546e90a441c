package com.openai.helpers

/** A no-argument action that fails a waiting read future. */
internal class CompleteReadExceptionallyAction(
    private val read: RealtimeConnection.ReadFuture,
    private val error: Throwable,
) : () -> Unit {
    /**
     * Captures the error now and fails the read only when invoked.
     */
    override fun invoke() {
        read.completeExceptionally(error)
    }
}
