/*
 * Creates an invocation for an automation and pages through that automation's invocations with the
 * async client. The invocation's source nests a periodic automation. The test therefore also
 * checks that validate() accepts this shape and that the union accessors reach its cron field.
 */
package com.openai.services.async.beta.agents.automations

import com.openai.MockServerTest
import com.openai.models.beta.agents.automations.invocations.InvocationListParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class InvocationServiceAsyncTest : MockServerTest() {

    @Test
    fun createAndPageThroughScheduledRuns() {
        val invocations = client.beta().agents().automations().invocations()
        val source = """{"type":"automation","automation":{"id":"auto_1","type":"periodic","cron":"0 * * * *","status":"active"}}"""
        // Builds an invocation JSON around the shared source, with only the id varying.
        fun invocation(id: String) = """{"id":"$id","automation_id":"auto_1","status":"queued","source":$source,"created_at":1}"""
        server.enqueue(json(invocation("inv_1")))
        // This page gives last_id, so the next request carries after=inv_1.
        server.enqueue(json("""{"data":[${invocation("inv_1")}],"has_more":true,"last_id":"inv_1"}"""))
        server.enqueue(json("""{"data":[${invocation("inv_2")}],"has_more":false}"""))

        val created = invocations.create("auto_1").get()
        // validate() checks the parsed invocation, including its nested source, against the
        // declared shape.
        created.validate()
        assertEquals("0 * * * *", created.source().asAutomation().automation().asPeriodic().cron())
        val ids = invocations.list("auto_1", InvocationListParams.builder().limit(1).build()).get().autoPager().toList().get()
        assertEquals(listOf("inv_1", "inv_2"), ids.map { it.id() })

        assertEquals("POST /v1/agents/automations/auto_1/invocations HTTP/1.1", server.takeRequest().requestLine)
        // limit=1 from the params appears on both page requests, and the second also carries the
        // cursor.
        assertEquals("/v1/agents/automations/auto_1/invocations?limit=1", server.takeRequest().path)
        assertEquals("/v1/agents/automations/auto_1/invocations?after=inv_1&limit=1", server.takeRequest().path)
    }
}
