/*
 * Shared setup for tests that talk to a local mock HTTP server: JUnit's BeforeEach and AfterEach
 * rebuild server and clients for every test, and teardown closes both clients before shutting the
 * server down. Tests reach them through the protected lateinit fields.
 */
package com.openai

import com.openai.client.OpenAIClient
import com.openai.client.OpenAIClientAsync
import com.openai.client.OpenAIOkHttpClient
import com.openai.client.OpenAIOkHttpClientAsync
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach

/** Starts a MockWebServer per test and an async and a blocking client whose base URL points at it. */
abstract class MockServerTest {

    protected lateinit var server: MockWebServer
    protected lateinit var client: OpenAIClientAsync
    protected lateinit var blockingClient: OpenAIClient

    @BeforeEach
    fun startServer() {
        server = MockWebServer().apply { start() }
        client = OpenAIOkHttpClientAsync.builder().baseUrl(server.url("/v1").toString()).apiKey("sk-test").build()
        blockingClient = OpenAIOkHttpClient.builder().baseUrl(server.url("/v1").toString()).apiKey("sk-test").build()
    }

    @AfterEach
    fun stopServer() {
        client.close()
        blockingClient.close()
        server.shutdown()
    }

    /**
     * Builds a canned reply with the given status, 200 by default, a JSON Content-Type and the
     * body string as given; a test still has to enqueue it on server.
     */
    protected fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
}
