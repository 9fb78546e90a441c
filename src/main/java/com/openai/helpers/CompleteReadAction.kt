package com.openai.helpers

import com.openai.models.realtime.RealtimeServerEvent

/** A no-argument action that completes a waiting read future. */
internal class CompleteReadAction(
    private val target: RealtimeConnection.ReadFuture,
    private val event: RealtimeServerEvent,
) : () -> Unit {
    /**
     * Holds the event so the read completes on whichever thread invokes this.
     */
    override fun invoke() {
        target.complete(event)
    }
}
