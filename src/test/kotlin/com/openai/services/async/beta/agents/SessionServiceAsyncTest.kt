/*
 * Covers session creation as a server-sent event stream, an error event inside that stream, and
 * the plain create, update, list and delete calls. The events helper wraps a raw body as a
 * text/event-stream answer, so the client's stream parser sees exactly the framing written in each
 * test.
 */
package com.openai.services.async.beta.agents

import com.openai.MockServerTest
import com.openai.errors.SseException
import com.openai.models.beta.agents.sessions.SessionCreateParams
import com.openai.models.beta.agents.sessions.SessionUpdateParams
import okhttp3.mockwebserver.MockResponse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SessionServiceAsyncTest : MockServerTest() {

    /**
     * Builds an answer whose body is raw event-stream text, in which a blank line ends each event.
     */
    private fun events(body: String) =
        MockResponse().setHeader("Content-Type", "text/event-stream").setBody(body)

    @Test
    fun createStreamingReadsEachEventUntilDone() {
        // The first event's JSON is split over two data lines that must be joined to parse. The
        // line starting with a colon carries no event. The event after [DONE] must be dropped,
        // which the assertion listing just two types checks.
        server.enqueue(
            events(
                "event: session.created\ndata: {\"type\":\"session.created\",\n" +
                    "data: \"session\":{\"id\":\"sess_1\"}}\n\n" +
                    ": keep-alive\n\n" +
                    "data: {\"type\":\"session.completed\"}\n\n" +
                    "data: [DONE]\n\n" +
                    "data: {\"type\":\"after.done\"}\n\n"
            )
        )

        // createStreaming adds "stream":true to the body, as the request check below confirms.
        val stream = client.beta().agents().sessions().createStreaming(SessionCreateParams.builder().input("hi").build()).get()
        // use closes the stream once it has been read to the end.
        val events = stream.use { it.stream().toList() }

        assertEquals(listOf("session.created", "session.completed"), events.map { it.type() })
        // The event type has no declared session field, so the field is kept among the additional
        // properties.
        assertTrue(events[0]._additionalProperties().containsKey("session"))
        val request = server.takeRequest()
        assertEquals("POST /v1/agents/sessions HTTP/1.1", request.requestLine)
        assertEquals("""{"input":"hi","stream":true}""", request.body.readUtf8())
    }

    @Test
    fun errorEventEndsTheStream() {
        // An event named "error" makes reading the stream throw SseException, which carries that
        // event's data.
        server.enqueue(events("event: error\ndata: {\"message\":\"overloaded\"}\n\n"))

        val stream = client.beta().agents().sessions().createStreaming().get()

        // The throw comes while reading, not from createStreaming, because the failure is an event
        // inside an otherwise successful answer.
        val error = assertThrows<SseException> { stream.use { it.stream().toList() } }
        assertTrue(error.body.toString().contains("overloaded"))
    }

    @Test
    fun createUpdateListDelete() {
        val sessions = client.beta().agents().sessions()
        server.enqueue(json("""{"id":"sess_1","status":"completed"}"""))
        server.enqueue(json("""{"id":"sess_1","name":"plan","status":"completed"}"""))
        server.enqueue(json("""{"data":[{"id":"sess_1","status":"completed"}],"has_more":false}"""))
        server.enqueue(json("""{"id":"sess_1","deleted":true}"""))

        assertEquals("completed", sessions.create().get().status())
        assertEquals("plan", sessions.update("sess_1", SessionUpdateParams.builder().name("plan").build()).get().name().get())
        // items() reads only the first page, without the auto-pager.
        assertEquals(listOf("sess_1"), sessions.list().get().items().map { it.id() })
        assertTrue(sessions.delete("sess_1").get().deleted())

        // The create request is skipped, and the update request is checked for its method and
        // body.
        server.takeRequest()
        val update = server.takeRequest()
        assertEquals("POST /v1/agents/sessions/sess_1 HTTP/1.1", update.requestLine)
        // Only the name set on the builder is sent, and unset fields stay out of the body.
        assertEquals("""{"name":"plan"}""", update.body.readUtf8())
        assertEquals("GET /v1/agents/sessions HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("DELETE /v1/agents/sessions/sess_1 HTTP/1.1", server.takeRequest().requestLine)
    }
}
