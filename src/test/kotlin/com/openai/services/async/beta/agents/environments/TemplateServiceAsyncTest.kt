/*
 * Runs environment templates through create, retrieve, list and delete with the async client, then
 * checks how an error status reaches the caller. Besides paths, it checks the OpenAI-Beta header
 * on the create request. It also checks that an extra body property given to delete is sent as
 * JSON.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.MockServerTest
import com.openai.core.JsonValue
import com.openai.errors.OpenAIServiceException
import com.openai.models.beta.agents.environments.templates.TemplateCreateParams
import com.openai.models.beta.agents.environments.templates.TemplateDeleteParams
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TemplateServiceAsyncTest : MockServerTest() {

    @Test
    fun createRetrieveListDelete() {
        val templates = client.beta().agents().environments().templates()
        // Create and retrieve get the same answer, and the create result is never checked.
        server.enqueue(json("""{"id":"tmpl_1","name":"python"}"""))
        server.enqueue(json("""{"id":"tmpl_1","name":"python"}"""))
        server.enqueue(json("""{"data":[{"id":"tmpl_1"}],"has_more":false}"""))
        server.enqueue(json("""{"id":"tmpl_1","deleted":true}"""))

        templates.create(TemplateCreateParams.builder().name("python").build()).get()
        assertEquals("python", templates.retrieve("tmpl_1").get().name().get())
        assertEquals(listOf("tmpl_1"), templates.list().get().items().map { it.id() })
        // putAdditionalBodyProperty adds a field the params have no setter for, and the field ends
        // up in the DELETE body.
        val deleted =
            templates.delete("tmpl_1", TemplateDeleteParams.builder().putAdditionalBodyProperty("force", JsonValue.from(true)).build())
        // get() waits here on the delete future started above.
        assertTrue(deleted.get().deleted())

        val create = server.takeRequest()
        assertEquals("POST /v1/agents/environments/templates HTTP/1.1", create.requestLine)
        assertEquals("agents=v1", create.getHeader("OpenAI-Beta"))
        assertEquals("GET /v1/agents/environments/templates/tmpl_1 HTTP/1.1", server.takeRequest().requestLine)
        // The list request is skipped.
        server.takeRequest()
        val delete = server.takeRequest()
        assertEquals("DELETE /v1/agents/environments/templates/tmpl_1 HTTP/1.1", delete.requestLine)
        assertEquals("""{"force":true}""", delete.body.readUtf8())
    }

    @Test
    fun errorAnswerFailsTheFuture() {
        // A 404 answer with an error body.
        server.enqueue(json("""{"error":{"message":"no such template"}}""", 404))

        // The async call itself does not throw; the failure completes the future, so get() wraps
        // it in ExecutionException.
        val error = assertThrows<ExecutionException> { client.beta().agents().environments().templates().retrieve("tmpl_9").get() }

        // The wrapped cause is the service exception, which carries the status code.
        assertEquals(404, (error.cause as OpenAIServiceException).statusCode())
    }
}
