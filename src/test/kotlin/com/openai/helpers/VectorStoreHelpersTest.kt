/*
 * Runs the vector store helpers against a dispatcher that answers file uploads, batch creation and
 * batch polling. Uploads get ids derived from their file names, and names starting with "bad" are
 * rejected with 400. Batch creation bodies are recorded in `batchBodies`, and each poll takes its
 * status from the iterator the test supplies. The tests cover the full upload-then-poll flow, a
 * failed upload that still reports the ids already acknowledged, and polling that ends at the
 * timeout.
 */
package com.openai.helpers

import com.openai.MockServerTest
import com.openai.models.vectorstores.filebatches.FileBatchCreateParams
import com.openai.models.vectorstores.filebatches.FileBatchRetrieveParams
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.concurrent.TimeoutException
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class VectorStoreHelpersTest : MockServerTest() {

    /**
     * Written from the mock server's dispatch threads under `synchronized`; the tests read it only
     * after the helper call has returned.
     */
    private val batchBodies = mutableListOf<String>()

    /**
     * Each name becomes a file in a new temporary directory holding "content of" plus the name;
     * `writeString` returns the path it wrote.
     */
    private fun paths(vararg names: String): List<Path> {
        val dir = Files.createTempDirectory("uploads")
        return names.map { Files.writeString(dir.resolve(it), "content of $it") }
    }

    /** Uploads answer with an id made of the file's name (or fail for names starting with "bad"). */
    private fun serve(batchStatuses: Iterator<String>) {
        // A dispatcher answers by request rather than in enqueue order, which concurrent uploads
        // need.
        server.dispatcher =
            object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // The body is read once here, because every branch below needs it.
                    val body = request.body.readUtf8()
                    return when {
                        request.path == "/v1/files" -> {
                            // The name comes from the multipart `filename` parameter; a
                            // `/v1/files` request without one fails the dispatch through `!!`.
                            val name = Regex("filename=\"([^\"]+)\"").find(body)!!.groupValues[1]
                            if (name.startsWith("bad")) json("""{"error":{"message":"rejected"}}""", 400)
                            else json("""{"id":"file-$name","filename":"$name"}""")
                        }
                        // Any other POST counts as batch creation and always starts `in_progress`;
                        // every remaining request is a poll that takes the next scripted status
                        // and suggests a 5 ms wait before polling again.
                        request.method == "POST" -> {
                            synchronized(batchBodies) { batchBodies.add(body) }
                            json("""{"id":"batch_1","status":"in_progress"}""")
                        }
                        else -> json("""{"id":"batch_1","status":"${batchStatuses.next()}"}""").setHeader("openai-poll-after-ms", "5")
                    }
                }
            }
    }

    /**
     * Ten seconds by default is far beyond the few milliseconds the scripted polls need.
     */
    private fun helpers(maxConcurrency: Int = 5, timeout: Duration = Duration.ofSeconds(10)) =
        VectorStoreHelpers.builder().client(blockingClient).maxConcurrency(maxConcurrency).timeout(timeout).build()

    /**
     * The batch already names one existing file, which must stay first in the created batch.
     */
    private val params = FileBatchCreateParams.builder().vectorStoreId("vs_1").fileIds(listOf("file-old")).build()

    @Test
    fun uploadsThenPollsTheBatchToTheEnd() {
        // The first poll sees `in_progress` and the second `completed`.
        serve(listOf("in_progress", "completed").iterator())

        val batch = helpers().uploadAndPoll(params, paths("a.txt", "b.txt", "c.txt"))

        assertEquals("completed", batch.status())
        // One creation body holds the existing id followed by the three uploaded ids, in the order
        // the paths were given.
        assertEquals(listOf("""{"file_ids":["file-old","file-a.txt","file-b.txt","file-c.txt"]}"""), batchBodies)
        // Three uploads, one batch creation and two polls: six requests.
        assertEquals(3 + 1 + 2, server.requestCount)
    }

    @Test
    fun failedUploadKeepsTheAcknowledgedIds() {
        // An empty iterator: any poll would fail inside the dispatcher, and none is expected.
        serve(emptyList<String>().iterator())

        // With one upload at a time, `a.txt` is acknowledged before `bad.txt` is rejected, so the
        // reported ids are predictable.
        val error = assertThrows<VectorStoreHelpers.UploadException> { helpers(maxConcurrency = 1).uploadAndPoll(params, paths("a.txt", "bad.txt")) }

        assertEquals(listOf("file-a.txt"), error.uploadedFileIds())
        // A failed upload stops the flow before the batch is created.
        assertTrue(batchBodies.isEmpty())
    }

    @Test
    fun pollingStopsAtTheTimeout() {
        // An endless supply of `in_progress`, so only the timeout can end polling.
        serve(generateSequence { "in_progress" }.iterator())

        assertThrows<TimeoutException> {
            helpers(timeout = Duration.ofMillis(300))
                .pollBatch(FileBatchRetrieveParams.builder().vectorStoreId("vs_1").batchId("batch_1").build())
        }
        // With 5 ms between polls, 300 ms leaves room for well over two of them.
        assertTrue(server.requestCount > 2)
    }
}
