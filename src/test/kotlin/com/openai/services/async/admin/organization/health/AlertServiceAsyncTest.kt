/*
 * Lists health alerts and reads each alert's measurement, a union chosen by its `type` field. A
 * known type is read through its typed accessor, while the other variants' accessors stay empty.
 * An unknown type is kept with its raw JSON but reports itself invalid, and the list call fails
 * only when response validation is switched on.
 */
package com.openai.services.async.admin.organization.health

import com.openai.MockServerTest
import com.openai.core.RequestOptions
import com.openai.errors.OpenAIInvalidDataException
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AlertServiceAsyncTest : MockServerTest() {

    /**
     * A single-alert page with the given measurement JSON spliced in; `has_more` is false, so
     * there is no next page.
     */
    private fun page(measurement: String) =
        json(
            """{"object":"list","has_more":false,"last_id":"alert_1","data":[{"id":"alert_1",
               "alert_rule_id":"rule_1","status":"firing","group_by":[],"measurement":$measurement}]}"""
        )

    @Test
    fun listReadsTheMeasurementByType() {
        // An error rate measurement with value 0.25 against threshold 0.1.
        server.enqueue(page("""{"type":"error_rate","value":0.25,"threshold":0.1,"window_minutes":5}"""))

        val alert = client.admin().organization().health().alerts().list().get().items().single()

        assertEquals("rule_1", alert.alertRuleId())
        // `asErrorRate` returns the variant directly, without an Optional.
        assertEquals(0.25, alert.measurement().asErrorRate().value())
        // The variant that was not sent reads as absent rather than throwing.
        assertFalse(alert.measurement().promptCacheHitRate().isPresent)
        assertEquals("GET /v1/organization/health/alerts HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun unknownMeasurementIsKeptButFailsValidation() {
        // Two copies, one for the unvalidated list and one for the validated list.
        server.enqueue(page("""{"type":"latency","value":900}"""))
        server.enqueue(page("""{"type":"latency","value":900}"""))
        val alerts = client.admin().organization().health().alerts()

        val measurement = alerts.list().get().items().single().measurement()
        // The unknown variant parses but fails validation when asked.
        assertFalse(measurement.isValid())
        // The raw JSON is kept, so the unknown type's fields remain reachable.
        assertTrue(measurement._json().get().toString().contains("latency"))

        val error =
            assertThrows<ExecutionException> {
                // With validation enabled per request, the same payload fails the whole list call.
                alerts.list(RequestOptions.builder().responseValidation(true).build()).get()
            }
        assertTrue(error.cause is OpenAIInvalidDataException)
    }
}
