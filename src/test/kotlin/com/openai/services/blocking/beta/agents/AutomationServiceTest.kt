/*
 * Tests the blocking automation client. A schedule built with AutomationScheduleParam is sent, and
 * each answer is read as a union chosen by its JSON "type" field, so results are reached through
 * asPeriodic() or asOnce(). One test walks an automation through create, paged list, pause,
 * resume, update and delete. A second shows how an unknown type is read. A third checks that the
 * builder requires a schedule and keeps only the last one set.
 */
package com.openai.services.blocking.beta.agents

import com.openai.MockServerTest
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.automations.AutomationListParams
import com.openai.models.beta.agents.automations.AutomationScheduleParam
import com.openai.models.beta.agents.automations.AutomationUpdateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AutomationServiceTest : MockServerTest() {

    /**
     * Builds a periodic automation JSON whose status defaults to active; the pause and resume
     * answers override it.
     */
    private fun automation(id: String, status: String = "active") =
        """{"id":"$id","type":"periodic","name":"nightly","cron":"0 3 * * *","status":"$status"}"""

    @Test
    fun createListPauseResumeUpdateDelete() {
        val automations = blockingClient.beta().agents().automations()
        // Seven answers, one for each call, queued in call order.
        server.enqueue(json(automation("auto_1")))
        // The first page has no last_id, so the next cursor is the id of its last automation.
        server.enqueue(json("""{"data":[${automation("auto_1")}],"has_more":true}"""))
        server.enqueue(json("""{"data":[${automation("auto_2")}],"has_more":false}"""))
        server.enqueue(json(automation("auto_1", "paused")))
        server.enqueue(json(automation("auto_1", "active")))
        server.enqueue(json(automation("auto_1").replace("nightly", "renamed")))
        server.enqueue(json("""{"id":"auto_1","deleted":true}"""))

        val created =
            automations.create(AutomationScheduleParam.builder().name("nightly").periodic("0 3 * * *").build())
        assertEquals("0 3 * * *", created.asPeriodic().cron())
        val createRequest = server.takeRequest()
        assertEquals("POST /v1/agents/automations HTTP/1.1", createRequest.requestLine)
        assertEquals("agents=v1", createRequest.getHeader("OpenAI-Beta"))
        assertEquals("""{"type":"periodic","name":"nightly","cron":"0 3 * * *"}""", createRequest.body.readUtf8())

        // autoPager() is a plain iterable here, so map pages synchronously, sending two GETs
        // because the limit is 1.
        val ids = automations.list(AutomationListParams.builder().limit(1).build()).autoPager().map { it.asPeriodic().id() }
        assertEquals(listOf("auto_1", "auto_2"), ids)
        assertEquals("/v1/agents/automations?limit=1", server.takeRequest().path)
        assertEquals("/v1/agents/automations?after=auto_1&limit=1", server.takeRequest().path)

        // Pause and resume are POSTs to their own sub-paths with no params, and the returned
        // status comes from the queued answer.
        assertEquals("paused", automations.pause("auto_1").asPeriodic().status())
        assertEquals("POST /v1/agents/automations/auto_1/pause HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("active", automations.resume("auto_1").asPeriodic().status())
        assertEquals("POST /v1/agents/automations/auto_1/resume HTTP/1.1", server.takeRequest().requestLine)

        val renamed = automations.update("auto_1", AutomationUpdateParams.builder().name("renamed").build())
        assertEquals("renamed", renamed.asPeriodic().name().get())
        // The update body holds only the changed name.
        assertEquals("""{"name":"renamed"}""", server.takeRequest().body.readUtf8())

        assertTrue(automations.delete("auto_1").deleted())
        assertEquals("DELETE /v1/agents/automations/auto_1 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun automationTypeChoosesTheVariant() {
        val automations = blockingClient.beta().agents().automations()
        // The type "weekly" matches none of the variants the union knows.
        server.enqueue(json("""{"id":"auto_3","type":"once","run_at":1767225600,"status":"active"}"""))
        server.enqueue(json("""{"id":"auto_4","type":"weekly","status":"active"}"""))

        val once = automations.retrieve("auto_3")
        // run_at is read as a Long.
        assertEquals(1767225600L, once.asOnce().runAt())
        assertTrue(once.isValid())
        val unknown = automations.retrieve("auto_4")
        // An unknown type still parses, and isValid() reports false instead of throwing.
        assertFalse(unknown.isValid())
        // Asking for a variant that does not match throws OpenAIInvalidDataException.
        assertThrows<OpenAIInvalidDataException> { unknown.asPeriodic() }
    }

    @Test
    fun scheduleIsRequiredAndTheLastOneSetWins() {
        // build() without a schedule throws IllegalStateException, before any request exists.
        assertThrows<IllegalStateException> { AutomationScheduleParam.builder().name("no schedule").build() }
        server.enqueue(json("""{"id":"auto_5","type":"once","run_at":5,"status":"active"}"""))

        blockingClient.beta().agents().automations()
            .create(AutomationScheduleParam.builder().periodic("* * * * *").once(5).build())

        assertEquals("""{"type":"once","run_at":5}""", server.takeRequest().body.readUtf8())
    }
}
