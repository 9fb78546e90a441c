/*
 * Exercises the realtime WebSocket connection against a mock server that upgrades the request and
 * runs a scripted server-side listener. The listener sends its opening events, records every
 * client text frame in `received`, and may reply to each one. The latches `serverClosed` and
 * `serverFailed` let tests wait for the server to see the socket end. The tests cover the normal
 * exchange, peer close, invalid events, queue and message size limits, a refused upgrade, and
 * cancelling an asynchronous connect before the upgrade completes.
 */
package com.openai.helpers

import com.openai.MockServerTest
import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException
import com.openai.errors.OpenAIIoException
import com.openai.errors.OpenAIServiceException
import com.openai.models.live.SessionUpdateEvent
import com.openai.models.live.sideband.SidebandClientEvent
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RealtimeConnectionTest : MockServerTest() {

    /**
     * Filled from the mock server's listener thread and polled from the test thread, hence a
     * thread-safe queue.
     */
    private val received = LinkedBlockingQueue<String>()
    /**
     * Count of one: the first server-side close or failure in a test releases it, so later closes
     * in the same test add nothing.
     */
    private val serverClosed = CountDownLatch(1)
    /**
     * Released only by a server-side failure, which distinguishes an abandoned upgrade from an
     * orderly close.
     */
    private val serverFailed = CountDownLatch(1)

    /** The server side: sends [onOpen] when the socket opens, records what it receives, answers with [reply]. */
    private fun upgrade(vararg onOpen: String, closeAfterOpen: Boolean = false, reply: String? = null, delayMs: Long = 0) {
        // The empty response only serves as the carrier for the upgrade; `delayMs` holds back its
        // headers so a connect can still be pending.
        server.enqueue(
            json("").setHeadersDelay(delayMs, TimeUnit.MILLISECONDS).withWebSocketUpgrade(
                object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        onOpen.forEach { webSocket.send(it) }
                        // Normal closure right after the opening events lets a test read those
                        // events before seeing the peer close.
                        if (closeAfterOpen) webSocket.close(1000, null)
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        received.add(text)
                        // One reply per received frame, so each client send produces exactly one
                        // server event.
                        reply?.let { webSocket.send(it) }
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        // Echoes the close so the handshake completes on both sides.
                        webSocket.close(1000, null)
                        serverClosed.countDown()
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        serverFailed.countDown()
                        // A failure also counts as closed, so a wait on `serverClosed` does not
                        // hang when the socket breaks instead of closing.
                        serverClosed.countDown()
                    }
                }
            )
        )
    }

    /**
     * A session update with `session` passed as a raw property; its serialized form is checked
     * byte for byte in `connectSendReadClose`.
     */
    private fun update() =
        SidebandClientEvent.ofSessionUpdate(
            SessionUpdateEvent.builder().putAdditionalProperty("session", JsonValue.from(mapOf("voice" to "alloy"))).build()
        )

    @Test
    fun connectSendReadClose() {
        // The server opens with `session.created` and answers the client's update with
        // `session.updated`.
        upgrade("""{"type":"session.created"}""", reply = """{"type":"session.updated"}""")
        val options = RealtimeWebSocketOptions.builder().model("gpt-realtime").build()
        val connection = RealtimeConnection.connect(blockingClient, options)

        assertEquals("session.created", connection.read().type())
        connection.send(update())
        assertEquals("session.updated", connection.read().type())
        // `poll` returns null after five seconds if the frame never arrives, which fails the
        // comparison.
        assertEquals("""{"type":"session.update","session":{"voice":"alloy"}}""", received.poll(5, TimeUnit.SECONDS))
        val request = server.takeRequest()
        // The model option becomes the `model` query parameter of the upgrade request under `/v1`.
        assertEquals("/v1/realtime?model=gpt-realtime", request.path)
        assertEquals("Bearer sk-test", request.getHeader("Authorization"))

        connection.close()
        // After a local close, both reads and sends fail with cancellation rather than an I/O
        // error.
        assertThrows<CancellationException> { connection.read() }
        assertThrows<CancellationException> { connection.send(update()) }
        // Confirms the close reached the server, not just the local state.
        assertTrue(serverClosed.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun peerCloseAndBadEventsFailAfterQueuedEvents() {
        upgrade("""{"type":"session.created"}""", """{"type":"session.updated"}""", closeAfterOpen = true)
        val connection = RealtimeConnection.connect(blockingClient)

        // Events queued before the peer's close are still delivered in order.
        assertEquals(listOf("session.created", "session.updated"), listOf(connection.read().type(), connection.read().type()))
        // Only after the queue drains does the read report the closed socket.
        assertThrows<IOException> { connection.read() }
        assertThrows<OpenAIIoException> { connection.send(update()) }

        upgrade("not json")
        val invalid = RealtimeConnection.connect(blockingClient)
        // A frame that is not JSON fails the read with invalid data.
        assertThrows<OpenAIInvalidDataException> { invalid.read() }
        // The latch may already have been released by the first connection's close, so this waits
        // for either server socket to end.
        assertTrue(serverClosed.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun limitsFailTheSendOrTheConnection() {
        upgrade("""{"type":"a"}""", """{"type":"b"}""")
        // Room for one unread event and 64-byte messages; the server's two opening events overflow
        // the queue.
        val options = RealtimeWebSocketOptions.builder().maxQueuedEvents(1).maxMessageBytes(64).build()
        val connection = RealtimeConnection.connect(blockingClient, options)

        // The second unread event overflows the queue: the connection fails and closes its socket.
        assertTrue(serverClosed.await(5, TimeUnit.SECONDS))
        // The event queued before the overflow is still readable.
        assertEquals("a", connection.read().type())
        // The next read reports why the connection failed.
        val full = assertThrows<OpenAIIoException> { connection.read() }
        assertTrue(full.message!!.contains("queue is full"))

        // No opening events, so the queue limit is not hit on this connection.
        upgrade()
        val small = RealtimeConnection.connect(blockingClient, options)
        // Sixty-four characters of instructions alone fill the limit, so the serialized event
        // exceeds 64 bytes.
        val big = SidebandClientEvent.ofSessionUpdate(
            SessionUpdateEvent.builder().putAdditionalProperty("instructions", JsonValue.from("x".repeat(64))).build()
        )
        // An oversized outgoing message is refused as a bad argument, not as an I/O failure.
        assertThrows<IllegalArgumentException> { small.send(big) }
        small.close()
    }

    @Test
    fun refusedUpgradeIsTheServiceError() {
        // A plain 401 with no upgrade: the connect fails with the HTTP error.
        server.enqueue(json("""{"error":{"message":"bad key"}}""", 401))

        val error = assertThrows<OpenAIServiceException> { RealtimeConnection.connect(blockingClient) }
        assertEquals(401, error.statusCode())
    }

    @Test
    fun asyncConnectAndCancelledConnect() {
        upgrade("""{"type":"session.created"}""")
        // `use` closes the connection once the single event has been read.
        RealtimeConnection.connectAsync(client).get(5, TimeUnit.SECONDS).use {
            assertEquals("session.created", it.readAsync().get(5, TimeUnit.SECONDS).type())
        }
        // Takes the first upgrade off the recorded requests so the later `takeRequest` returns the
        // second.
        server.takeRequest()

        // The 300 ms header delay keeps this connect unfinished when it is cancelled.
        upgrade(delayMs = 300)
        val result = RealtimeConnection.connectAsync(client)
        // The upgrade has reached the server, which answers it only after the delay.
        server.takeRequest()

        // `cancel` returns true only because the future has not completed yet.
        assertTrue(result.cancel(false))
        assertTrue(result.isCancelled)
        // The client abandoned the upgrade (a connection it finished and then closed would send a close frame).
        assertTrue(serverFailed.await(5, TimeUnit.SECONDS))
    }
}
