/*
 * Routes WebSocket callbacks into the connection: each text message goes to accept, and a close
 * code or transport error becomes a connection failure.
 */
package com.openai.helpers

import com.openai.core.http.WebSocketClient
import java.io.IOException

/** Listener registered before `open` returns. */
internal class PendingListener(private val connection: RealtimeConnection) : WebSocketClient.Listener {
    override fun onMessage(text: String) {
        connection.accept(text)
    }

    override fun onClosed(code: Int) {
        connection.fail(IOException("GA Realtime WebSocket closed (code $code)"))
    }

    override fun onFailure(error: Throwable) {
        connection.fail(error)
    }
}
