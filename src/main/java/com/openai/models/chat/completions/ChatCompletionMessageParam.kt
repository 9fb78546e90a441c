/*
 * One message of a chat, as a request sends it: a user's text, an assistant's message (with the
 * tool calls it made) or a tool's output. Each serializes to the JSON object the API reads.
 */
package com.openai.models.chat.completions

import com.openai.core.JsonValue
import java.util.Objects

class ChatCompletionMessageParam private constructor(private val json: JsonValue) {

    fun role(): String = json.asObject().get()["role"]!!.asString().get()

    @com.fasterxml.jackson.annotation.JsonValue fun _json(): JsonValue = json

    override fun equals(other: Any?): Boolean = other is ChatCompletionMessageParam && json == other.json

    override fun hashCode(): Int = Objects.hash(json)

    override fun toString(): String = "ChatCompletionMessageParam{$json}"

    companion object {

        @JvmStatic fun ofUser(content: String) = ChatCompletionMessageParam(JsonValue.from(mapOf("role" to "user", "content" to content)))

        @JvmStatic fun ofAssistant(assistant: ChatCompletionAssistantMessageParam) = ChatCompletionMessageParam(assistant._json())

        @JvmStatic fun ofTool(tool: ChatCompletionToolMessageParam) = ChatCompletionMessageParam(tool._json())
    }
}

/** An assistant's message sent back in the history: its content and the tool calls it made. */
class ChatCompletionAssistantMessageParam internal constructor(private val json: JsonValue) {

    @com.fasterxml.jackson.annotation.JsonValue fun _json(): JsonValue = json

    override fun equals(other: Any?): Boolean = other is ChatCompletionAssistantMessageParam && json == other.json

    override fun hashCode(): Int = Objects.hash(json)

    override fun toString(): String = "ChatCompletionAssistantMessageParam{$json}"
}

/** A tool's output, answering the tool call with the given id. */
class ChatCompletionToolMessageParam private constructor(private val json: JsonValue) {

    @com.fasterxml.jackson.annotation.JsonValue fun _json(): JsonValue = json

    override fun equals(other: Any?): Boolean = other is ChatCompletionToolMessageParam && json == other.json

    override fun hashCode(): Int = Objects.hash(json)

    override fun toString(): String = "ChatCompletionToolMessageParam{$json}"

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var toolCallId: String? = null
        private var content: String? = null

        fun toolCallId(toolCallId: String) = apply { this.toolCallId = toolCallId }

        fun content(content: String) = apply { this.content = content }

        fun build(): ChatCompletionToolMessageParam =
            ChatCompletionToolMessageParam(
                JsonValue.from(
                    mapOf(
                        "role" to "tool",
                        "tool_call_id" to checkNotNull(toolCallId) { "`toolCallId` is required, but was not set" },
                        "content" to checkNotNull(content) { "`content` is required, but was not set" },
                    )
                )
            )
    }
}
