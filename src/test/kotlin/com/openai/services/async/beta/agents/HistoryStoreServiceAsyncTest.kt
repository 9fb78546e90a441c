/*
 * Checks the async history-store client against a mock server. Answers are queued in the order the
 * calls will run, and each call's future is awaited with get(). Afterwards the recorded requests
 * are taken in that same order to check their method and path. One test takes a store through the
 * full session lifecycle. The other shows that a session call with no store id fails before any
 * request is sent.
 */
package com.openai.services.async.beta.agents

import com.openai.MockServerTest
import com.openai.models.beta.agents.historystores.HistoryStoreCreateParams
import com.openai.models.beta.agents.historystores.sessions.SessionCreateParams
import com.openai.models.beta.agents.historystores.sessions.SessionDeleteParams
import com.openai.models.beta.agents.historystores.sessions.SessionListParams
import com.openai.models.beta.agents.historystores.sessions.SessionRetrieveParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HistoryStoreServiceAsyncTest : MockServerTest() {

    @Test
    fun storeAndItsSessions() {
        val historyStores = client.beta().agents().historyStores()
        // The five queued answers match the five calls below one for one, so reordering the calls
        // would hand a call another call's body.
        server.enqueue(json("""{"id":"hs_1"}"""))
        server.enqueue(json("""{"id":"sess_1","name":"first"}"""))
        server.enqueue(json("""{"data":[{"id":"sess_1"}],"has_more":false}"""))
        server.enqueue(json("""{"id":"sess_1","name":"first"}"""))
        server.enqueue(json("""{"id":"sess_1","deleted":true}"""))

        val store = historyStores.create(HistoryStoreCreateParams.none()).get()
        val sessions = historyStores.sessions()
        // store.id() is "hs_1", read from the first answer, so the session is created under that
        // store's path.
        sessions.create(SessionCreateParams.builder().storeId(store.id()).name("first").build()).get()
        // has_more is false, so the auto-pager stops after this page and sends a single GET.
        val ids = sessions.list(SessionListParams.builder().storeId("hs_1").build()).get().autoPager().toList().get()
        val retrieved = sessions.retrieve(SessionRetrieveParams.builder().storeId("hs_1").sessionId("sess_1").build()).get()
        val deleted = sessions.delete(SessionDeleteParams.builder().storeId("hs_1").sessionId("sess_1").build()).get()

        assertEquals(listOf("sess_1"), ids.map { it.id() })
        assertEquals("first", retrieved.name().get())
        assertTrue(deleted.deleted())
        // takeRequest returns requests in arrival order, so these checks follow the call order
        // above.
        assertEquals("POST /v1/agents/history_stores HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("POST /v1/agents/history_stores/hs_1/sessions HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("GET /v1/agents/history_stores/hs_1/sessions HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("GET /v1/agents/history_stores/hs_1/sessions/sess_1 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("DELETE /v1/agents/history_stores/hs_1/sessions/sess_1 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun sessionsNeedTheStoreId() {
        // The exception comes from the list call itself rather than from a failed future, since
        // get() is never reached.
        assertThrows<IllegalStateException> {
            client.beta().agents().historyStores().sessions().list(SessionListParams.none())
        }
        // A count of zero shows the store-id check happens on the client side, before anything is
        // sent.
        assertEquals(0, server.requestCount)
    }
}
