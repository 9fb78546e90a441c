/*
 * Tests the blocking invocation client under an automation: create with no params, list and
 * retrieve, then two failure paths. A body that is not JSON gives OpenAIInvalidDataException,
 * which still carries the answer's headers. A 404 gives OpenAIServiceException from create,
 * retrieve and list alike.
 */
package com.openai.services.blocking.beta.agents.automations

import com.openai.MockServerTest
import com.openai.errors.OpenAIInvalidDataException
import com.openai.errors.OpenAIServiceException
import com.openai.models.beta.agents.automations.invocations.InvocationRetrieveParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class InvocationServiceTest : MockServerTest() {

    /**
     * Shared invocation JSON whose source has type manual.
     */
    private val invocation =
        """{"id":"inv_1","automation_id":"auto_1","status":"queued","source":{"type":"manual"},"created_at":1}"""

    @Test
    fun createListRetrieve() {
        val invocations = blockingClient.beta().agents().automations().invocations()
        server.enqueue(json(invocation))
        server.enqueue(json("""{"data":[$invocation],"has_more":false}"""))
        // Three answers, for create, list and retrieve.
        server.enqueue(json(invocation))

        // isManual() is true because the source type is "manual".
        assertTrue(invocations.create("auto_1").source().isManual())
        val create = server.takeRequest()
        assertEquals("POST /v1/agents/automations/auto_1/invocations HTTP/1.1", create.requestLine)
        // Create with no params sends an empty body.
        assertEquals(0L, create.bodySize)
        assertEquals(listOf("inv_1"), invocations.list("auto_1").autoPager().map { it.id() })
        assertEquals("GET /v1/agents/automations/auto_1/invocations HTTP/1.1", server.takeRequest().requestLine)
        val fetched = invocations.retrieve("inv_1", InvocationRetrieveParams.builder().automationId("auto_1").build())
        assertEquals("queued", fetched.status())
        assertEquals("GET /v1/agents/automations/auto_1/invocations/inv_1 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun unreadableBodyKeepsTheResponseHeaders() {
        // The answer arrives with a normal status, but its body cannot be parsed as JSON.
        server.enqueue(json("not json").setHeader("x-request-id", "req_9"))

        val error = assertThrows<OpenAIInvalidDataException> { blockingClient.beta().agents().automations().invocations().create("auto_1") }

        // headers() is optional, and it holds a value here because an answer was received before
        // parsing failed.
        assertEquals(listOf("req_9"), error.headers().get().values("x-request-id"))
    }

    @Test
    fun missingAutomationRaisesServiceException() {
        val invocations = blockingClient.beta().agents().automations().invocations()
        val retrieveParams = InvocationRetrieveParams.builder().automationId("auto_9").build()
        // The calls are lambdas, so each one runs only inside assertThrows, after its own 404 has
        // been queued.
        val calls = listOf({ invocations.create("auto_9") }, { invocations.retrieve("inv_9", retrieveParams) }, { invocations.list("auto_9") })

        for (call in calls) {
            // One answer is queued just before each call runs, so every call meets a 404 rather
            // than a leftover answer.
            server.enqueue(json("""{"error":{"message":"auto_9 not found"}}""", 404))
            assertEquals(404, assertThrows<OpenAIServiceException> { call() }.statusCode())
        }
    }
}
