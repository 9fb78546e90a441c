/*
 * A response read as a stream of items, one at a time as they arrive, and the server-sent events
 * that such a stream is read from: sseHandler splits the body into events ("event:" and "data:"
 * lines, ended by a blank line) and stops at a data of "[DONE]".
 */
package com.openai.core.http

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.JsonValue
import com.openai.errors.SseException
import java.util.stream.Stream
import kotlin.streams.asStream

interface StreamResponse<T> : AutoCloseable {

    fun stream(): Stream<T>

    /** Closes the underlying response, ending the stream. */
    override fun close()
}

@JvmSynthetic
internal fun <T, R> StreamResponse<T>.map(transform: (T) -> R): StreamResponse<R> =
    object : StreamResponse<R> {
        override fun stream(): Stream<R> = this@map.stream().map(transform)

        override fun close() = this@map.close()
    }

/** One server-sent event: its name, if it had one, and its data, read as JSON on first use. */
class SseMessage internal constructor(val jsonMapper: JsonMapper, val event: String?, val data: String) {

    val jsonNode: JsonNode by lazy { jsonMapper.readTree(data) }
}

@JvmSynthetic
internal fun sseHandler(jsonMapper: JsonMapper): HttpResponse.Handler<StreamResponse<SseMessage>> =
    HttpResponse.Handler { response ->
        val lines = response.body().bufferedReader()
        val messages = sequence {
            var event: String? = null
            val data = mutableListOf<String>()
            for (line in lines.lineSequence() + sequenceOf("")) {
                when {
                    line.isEmpty() && data.isNotEmpty() -> {
                        val text = data.joinToString("\n")
                        if (text == "[DONE]") break
                        val message = SseMessage(jsonMapper, event, text)
                        if (event == "error") throw SseException("Stream error", JsonValue.fromJsonNode(message.jsonNode))
                        yield(message)
                        event = null
                        data.clear()
                    }
                    line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                    line.startsWith("data:") -> data.add(line.removePrefix("data:").removePrefix(" "))
                }
            }
        }
        object : StreamResponse<SseMessage> {
            override fun stream(): Stream<SseMessage> = messages.constrainOnce().asStream()

            override fun close() = response.close()
        }
    }
