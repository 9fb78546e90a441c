/*
 * Pages through memory stores with the async client, then reads one store and creates and reads a
 * note in it. The mock server's answers are queued in call order. The recorded request lines are
 * checked at the end.
 */
package com.openai.services.async.beta.agents

import com.openai.MockServerTest
import com.openai.models.beta.agents.memorystores.MemoryStoreListParams
import com.openai.models.beta.agents.memorystores.notes.NoteCreateParams
import com.openai.models.beta.agents.memorystores.notes.NoteRetrieveParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MemoryStoreServiceAsyncTest : MockServerTest() {

    @Test
    fun pageStoresAndReadANote() {
        val memoryStores = client.beta().agents().memoryStores()
        // This first page sets has_more but no last_id. The pager therefore asks for a second
        // page, using the id of this page's last item, ms_1, as the cursor, as the path check
        // below shows.
        server.enqueue(json("""{"data":[{"id":"ms_1"}],"has_more":true}"""))
        server.enqueue(json("""{"data":[{"id":"ms_2"}],"has_more":false}"""))
        server.enqueue(json("""{"id":"ms_2","name":"prefs"}"""))
        server.enqueue(json("""{"id":"note_1","content":"metric"}"""))
        // The same note is answered twice, once for create and once for retrieve.
        server.enqueue(json("""{"id":"note_1","content":"metric"}"""))

        val ids = memoryStores.list(MemoryStoreListParams.builder().limit(1).build()).get().autoPager().toList().get()
        assertEquals(listOf("ms_1", "ms_2"), ids.map { it.id() })
        assertEquals("prefs", memoryStores.retrieve("ms_2").get().name().get())
        val notes = memoryStores.notes()
        notes.create("ms_2", NoteCreateParams.builder().content("metric").build()).get()
        // Here the note id is the path argument and the store id travels in the params, whereas
        // create takes the store id as its first argument.
        val note = notes.retrieve("note_1", NoteRetrieveParams.builder().storeId("ms_2").build()).get()
        assertEquals("metric", note.content().get())

        // The first page request is skipped, and only the follow-up page's path, with after and
        // limit, is checked.
        server.takeRequest()
        assertEquals("/v1/agents/memory_stores?after=ms_1&limit=1", server.takeRequest().path)
        assertEquals("GET /v1/agents/memory_stores/ms_2 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("POST /v1/agents/memory_stores/ms_2/notes HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("GET /v1/agents/memory_stores/ms_2/notes/note_1 HTTP/1.1", server.takeRequest().requestLine)
    }
}
