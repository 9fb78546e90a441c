/*
 * Exercises the blocking memory-store client and the notes nested under a store. Note calls take
 * the store id in two ways. Create and list take it as their first argument, while update and
 * delete take the note id as the argument and the store id in the params. Both forms build the
 * same /memory_stores/{store}/notes path. All calls run before the recorded requests are checked,
 * so the answers and takes both follow call order.
 */
package com.openai.services.blocking.beta.agents

import com.openai.MockServerTest
import com.openai.models.beta.agents.memorystores.MemoryStoreCreateParams
import com.openai.models.beta.agents.memorystores.MemoryStoreUpdateParams
import com.openai.models.beta.agents.memorystores.notes.NoteCreateParams
import com.openai.models.beta.agents.memorystores.notes.NoteDeleteParams
import com.openai.models.beta.agents.memorystores.notes.NoteUpdateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MemoryStoreServiceTest : MockServerTest() {

    @Test
    fun createUpdateAndList() {
        val memoryStores = blockingClient.beta().agents().memoryStores()
        // Three answers, for create, update and list.
        server.enqueue(json("""{"id":"ms_1","name":"prefs"}"""))
        server.enqueue(json("""{"id":"ms_1","name":"user prefs"}"""))
        server.enqueue(json("""{"data":[{"id":"ms_1"}],"has_more":false}"""))

        memoryStores.create(MemoryStoreCreateParams.builder().name("prefs").build())
        val updated = memoryStores.update("ms_1", MemoryStoreUpdateParams.builder().name("user prefs").build())
        // has_more is false, so the pager stops after one request.
        val ids = memoryStores.list().autoPager().map { it.id() }

        assertEquals("user prefs", updated.name().get())
        assertEquals(listOf("ms_1"), ids)
        val create = server.takeRequest()
        assertEquals("POST /v1/agents/memory_stores HTTP/1.1", create.requestLine)
        // The beta header is checked on the create request only.
        assertEquals("agents=v1", create.getHeader("OpenAI-Beta"))
        assertEquals("POST /v1/agents/memory_stores/ms_1 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("GET /v1/agents/memory_stores HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun notesOfAStore() {
        val notes = blockingClient.beta().agents().memoryStores().notes()
        server.enqueue(json("""{"id":"note_1","content":"metric"}"""))
        // The update answer carries the new content, which is what the test reads back.
        server.enqueue(json("""{"id":"note_1","content":"SI"}"""))
        server.enqueue(json("""{"data":[{"id":"note_1","content":"SI"}],"has_more":false}"""))
        server.enqueue(json("""{"id":"note_1","deleted":true}"""))

        notes.create("ms_1", NoteCreateParams.builder().content("metric").build())
        val updated = notes.update("note_1", NoteUpdateParams.builder().storeId("ms_1").content("SI").build())
        // content() is optional; get() relies on the queued list answer including it.
        val contents = notes.list("ms_1").autoPager().map { it.content().get() }
        val deleted = notes.delete("note_1", NoteDeleteParams.builder().storeId("ms_1").build())

        assertEquals("SI", updated.content().get())
        assertEquals(listOf("SI"), contents)
        assertTrue(deleted.deleted())
        val create = server.takeRequest()
        assertEquals("POST /v1/agents/memory_stores/ms_1/notes HTTP/1.1", create.requestLine)
        // The create body holds only the content.
        assertEquals("""{"content":"metric"}""", create.body.readUtf8())
        // A note update is a POST to the note's own path.
        assertEquals("POST /v1/agents/memory_stores/ms_1/notes/note_1 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("GET /v1/agents/memory_stores/ms_1/notes HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("DELETE /v1/agents/memory_stores/ms_1/notes/note_1 HTTP/1.1", server.takeRequest().requestLine)
    }
}
