/*
 * Uses the blocking history-store client for create, update, paged list and delete, checking the
 * path, beta header and body of the requests. A second test shows that a 404 answer is thrown at
 * the call itself as OpenAIServiceException, with no future to unwrap.
 */
package com.openai.services.blocking.beta.agents

import com.openai.MockServerTest
import com.openai.errors.OpenAIServiceException
import com.openai.models.beta.agents.historystores.HistoryStoreCreateParams
import com.openai.models.beta.agents.historystores.HistoryStoreListParams
import com.openai.models.beta.agents.historystores.HistoryStoreUpdateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HistoryStoreServiceTest : MockServerTest() {

    @Test
    fun createUpdateListDelete() {
        val historyStores = blockingClient.beta().agents().historyStores()
        server.enqueue(json("""{"id":"hs_1","name":"support"}"""))
        server.enqueue(json("""{"id":"hs_1","name":"chats"}"""))
        // The first page sets last_id, so the second page request carries after=hs_1, and that
        // second page ends paging with has_more false.
        server.enqueue(json("""{"data":[{"id":"hs_1"}],"has_more":true,"last_id":"hs_1"}"""))
        server.enqueue(json("""{"data":[{"id":"hs_2"}],"has_more":false}"""))
        server.enqueue(json("""{"id":"hs_1","deleted":true}"""))

        assertEquals("hs_1", historyStores.create(HistoryStoreCreateParams.builder().name("support").build()).id())
        val create = server.takeRequest()
        assertEquals("POST /v1/agents/history_stores HTTP/1.1", create.requestLine)
        assertEquals("agents=v1", create.getHeader("OpenAI-Beta"))
        assertEquals("""{"name":"support"}""", create.body.readUtf8())
        // Update is a POST to the store's own path, and the returned name comes from the second
        // queued answer.
        assertEquals("chats", historyStores.update("hs_1", HistoryStoreUpdateParams.builder().name("chats").build()).name().get())
        assertEquals("POST /v1/agents/history_stores/hs_1 HTTP/1.1", server.takeRequest().requestLine)
        val ids = historyStores.list(HistoryStoreListParams.builder().limit(1).build()).autoPager().map { it.id() }
        assertEquals(listOf("hs_1", "hs_2"), ids)
        // The first page request is skipped.
        server.takeRequest()
        assertEquals("/v1/agents/history_stores?after=hs_1&limit=1", server.takeRequest().path)
        assertTrue(historyStores.delete("hs_1").deleted())
        assertEquals("DELETE /v1/agents/history_stores/hs_1 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun missingStoreRaisesServiceException() {
        server.enqueue(json("""{"error":{"message":"no such store"}}""", 404))

        // The blocking retrieve throws the service exception directly.
        val error = assertThrows<OpenAIServiceException> { blockingClient.beta().agents().historyStores().retrieve("hs_9") }

        assertEquals(404, error.statusCode())
    }
}
