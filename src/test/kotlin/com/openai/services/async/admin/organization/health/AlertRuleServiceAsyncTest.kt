/*
 * Drives the health alert rule service through create, list, update and delete against four
 * scripted responses consumed in that order. After each call the test checks the typed result and
 * the request that produced it: method, path, query and body. A 404 is expected to surface from
 * the future's `get` as an `ExecutionException` whose cause is the service exception with the
 * server's message.
 */
package com.openai.services.async.admin.organization.health

import com.openai.MockServerTest
import com.openai.errors.OpenAIServiceException
import com.openai.models.admin.organization.health.alertrules.AlertRuleCreateParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleDeleteParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleListParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleUpdateParams
import com.openai.models.admin.organization.health.alertrules.HealthAlertRule
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AlertRuleServiceAsyncTest : MockServerTest() {

    /**
     * One rule fixture reused by the create, list and update responses, with a cache hit rate
     * condition of threshold 0.5 over 15 minutes.
     */
    private val rule =
        """{"id":"rule_1","name":"cache","enabled":true,
           "condition":{"type":"prompt_cache_hit_rate","threshold":0.5,"window_minutes":15}}"""

    @Test
    fun createListUpdateDelete() {
        val alertRules = client.admin().organization().health().alertRules()
        // Responses are served in enqueue order, so these four must match the order of the calls
        // below.
        server.enqueue(json(rule))
        server.enqueue(json("""{"object":"list","data":[$rule],"has_more":true,"last_id":"rule_1"}"""))
        // The update response is the same rule with `enabled` flipped to false.
        server.enqueue(json(rule.replace("\"enabled\":true", "\"enabled\":false")))
        server.enqueue(json("""{"id":"rule_1","object":"health_alert_rule.deleted","deleted":true}"""))

        // The condition is a union built for its prompt cache hit rate variant; `of(0.5, 15)`
        // gives the same threshold and window as the fixture.
        val created =
            alertRules
                .create(
                    AlertRuleCreateParams.builder()
                        .name("cache")
                        .condition(
                            HealthAlertRule.Condition.ofPromptCacheHitRate(
                                HealthAlertRule.Condition.PromptCacheHitRate.of(0.5, 15)
                            )
                        )
                        .build()
                )
                .get()
        assertEquals("rule_1", created.id())
        // The response's union is read back through the variant's optional accessor.
        assertEquals(0.5, created.condition().promptCacheHitRate().get().threshold())
        // Requests are taken in the order they were sent, so this is the create request.
        val createRequest = server.takeRequest()
        assertEquals("POST /v1/organization/health/alert_rules HTTP/1.1", createRequest.requestLine)
        assertEquals("Bearer sk-test", createRequest.getHeader("Authorization"))
        // The union serializes with its `type` discriminator.
        assertTrue(createRequest.body.readUtf8().contains("\"type\":\"prompt_cache_hit_rate\""))

        // A limit of 1 combined with `has_more` true in the response leaves another page to fetch.
        val page = alertRules.list(AlertRuleListParams.builder().limit(1).build()).get()
        assertEquals(listOf("rule_1"), page.items().map { it.id() })
        assertTrue(page.hasNextPage())
        // The next page's `after` cursor is the response's `last_id`.
        assertEquals("rule_1", page.nextPageParams().after().get())
        assertEquals("/v1/organization/health/alert_rules?limit=1", server.takeRequest().path)

        // The id goes into the path, leaving only `enabled` in the body.
        val updated =
            alertRules.update(AlertRuleUpdateParams.builder().alertRuleId("rule_1").enabled(false).build()).get()
        assertFalse(updated.enabled().get())
        val updateRequest = server.takeRequest()
        assertEquals("POST /v1/organization/health/alert_rules/rule_1 HTTP/1.1", updateRequest.requestLine)
        // The body carries only the field that was set.
        assertEquals("{\"enabled\":false}", updateRequest.body.readUtf8())

        // This overload takes the id as an argument alongside empty params.
        assertTrue(alertRules.delete("rule_1", AlertRuleDeleteParams.none()).get().deleted())
        assertEquals("DELETE /v1/organization/health/alert_rules/rule_1 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun notFoundRaisesServiceException() {
        server.enqueue(json("""{"error":{"message":"no such rule"}}""", 404))

        // Asynchronous failures arrive from `get` wrapped, so the test unwraps `cause`.
        val error =
            assertThrows<ExecutionException> {
                client.admin().organization().health().alertRules().retrieve("missing").get()
            }

        val cause = error.cause as OpenAIServiceException
        assertEquals(404, cause.statusCode())
        // The server's error message is carried into the exception message.
        assertTrue(cause.message!!.contains("no such rule"))
    }
}
