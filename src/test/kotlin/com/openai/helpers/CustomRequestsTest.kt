/*
 * Checks the helper for arbitrary requests against the mock server: the path is joined under the
 * client's `/v1` base URL, and the client's auth and User-Agent headers are applied. Malformed
 * paths and disallowed methods are refused when the request is built. A non-2xx status is expected
 * to become a service exception carrying that status.
 */
package com.openai.helpers

import com.openai.MockServerTest
import com.openai.core.JsonValue
import com.openai.core.http.HttpMethod
import com.openai.errors.OpenAIServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CustomRequestsTest : MockServerTest() {

    /**
     * Fresh builder per call so each refusal check starts from an empty request.
     */
    private fun request() = CustomRequests.Request.builder()

    @Test
    fun sendsThePathUnderTheBaseUrlWithTheClientsSettings() {
        server.enqueue(json("""{"ok":true}"""))

        val response =
            CustomRequests.from(blockingClient)
                .execute(request().method(HttpMethod.POST).path("/agents/custom").body(JsonValue.from(mapOf("a" to 1))).putQueryParam("q", "x").build())

        // `use` closes the response after its body bytes are read.
        assertEquals("""{"ok":true}""", response.use { String(it.body().readBytes()) })
        val sent = server.takeRequest()
        // The relative path lands under `/v1`, and the query parameter is appended in URL form.
        assertEquals("POST /v1/agents/custom?q=x HTTP/1.1", sent.requestLine)
        assertEquals("Bearer sk-test", sent.getHeader("Authorization"))
        // Only the prefix is checked, because the rest of the header varies.
        assertTrue(sent.getHeader("User-Agent")!!.startsWith("OpenAIClientImpl/Java "))
        assertEquals("""{"a":1}""", sent.body.readUtf8())
    }

    @Test
    fun pathsAndMethodsOutsideTheApiAreRefused() {
        // Absolute and protocol-relative URLs, dot segments, empty segments, embedded queries and
        // the empty path are each rejected as soon as `path` is called.
        for (path in listOf("https://elsewhere/x", "//host/x", "a/../b", "a//b", "a?b=1", "")) {
            assertThrows<IllegalArgumentException>(path) { request().path(path) }
        }
        // TRACE is rejected at `method`, before any path is given.
        assertThrows<IllegalArgumentException> { request().method(HttpMethod.TRACE) }
        // A body on a GET is only detectable once both are set, so the refusal comes from `build`.
        assertThrows<IllegalArgumentException> { request().method(HttpMethod.GET).path("a").body(JsonValue.from(1)).build() }
        // Building without a method is a state error rather than an argument error.
        assertThrows<IllegalStateException> { request().path("a").build() }
    }

    @Test
    fun errorStatusThrows() {
        server.enqueue(json("""{"error":{"message":"nope"}}""", 403))

        val error =
            assertThrows<OpenAIServiceException> {
                CustomRequests.from(blockingClient).execute(request().method(HttpMethod.GET).path("x").build())
            }

        // The 403 from the mock reaches the caller as the exception's status code.
        assertEquals(403, error.statusCode())
    }
}
