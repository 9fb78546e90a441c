/*
 * Creates, pauses and lists agent automations through the asynchronous beta client against three
 * scripted responses, then checks the three recorded requests in order. The pause request is also
 * expected to carry the `OpenAI-Beta` header with `agents=v1`.
 */
package com.openai.services.async.beta.agents

import com.openai.MockServerTest
import com.openai.models.beta.agents.automations.AutomationScheduleParam
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AutomationServiceAsyncTest : MockServerTest() {

    @Test
    fun createPauseAndList() {
        val automations = client.beta().agents().automations()
        // A one-off automation fixture; the create response is the same with status `active`.
        val automation = """{"id":"auto_1","type":"once","run_at":60,"status":"paused"}"""
        server.enqueue(json(automation.replace("paused", "active")))
        server.enqueue(json(automation))
        server.enqueue(json("""{"data":[$automation],"has_more":false}"""))

        // `once(60)` matches the fixture's `run_at` of 60.
        val created = automations.create(AutomationScheduleParam.builder().once(60).build()).get()
        assertEquals("active", created.asOnce().status())
        assertEquals("paused", automations.pause("auto_1").get().asOnce().status())
        // `has_more` is false, so the auto-pager stops after one page and yields the single
        // automation.
        assertEquals(listOf("auto_1"), automations.list().get().autoPager().toList().get().map { it.asOnce().id() })

        // Requests are checked only after all calls have finished, in the order they were sent.
        assertEquals("POST /v1/agents/automations HTTP/1.1", server.takeRequest().requestLine)
        val pause = server.takeRequest()
        assertEquals("POST /v1/agents/automations/auto_1/pause HTTP/1.1", pause.requestLine)
        // The beta header is expected on the pause request.
        assertEquals("agents=v1", pause.getHeader("OpenAI-Beta"))
        assertEquals("GET /v1/agents/automations HTTP/1.1", server.takeRequest().requestLine)
    }
}
