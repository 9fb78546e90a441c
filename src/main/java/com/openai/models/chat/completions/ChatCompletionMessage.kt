/*
 * The message a chat completion's choice holds: the model's text, the tool calls it asks for and,
 * from older models, a single function call. toParam() turns it into the assistant message that
 * goes back into the history.
 */
package com.openai.models.chat.completions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.jsonMapper
import java.util.Objects
import java.util.Optional

class ChatCompletionMessage
@JsonCreator
private constructor(
    @JsonProperty("content") @ExcludeMissing private val content: JsonField<String> = JsonMissing.of(),
    @JsonProperty("tool_calls") @ExcludeMissing private val toolCalls: JsonValue = JsonMissing.of(),
    @JsonProperty("function_call") @ExcludeMissing private val functionCall: JsonValue = JsonMissing.of(),
) {

    fun content(): Optional<String> = content.getOptional("content")

    fun toolCalls(): Optional<List<ChatCompletionMessageToolCall>> =
        Optional.ofNullable(
            toolCalls.takeUnless { it.isMissing() || it.isNull() }
                ?.let { jsonMapper().convertValue(it, jacksonTypeRef<List<ChatCompletionMessageToolCall>>()) }
        )

    fun functionCall(): Optional<JsonValue> = Optional.ofNullable(functionCall.takeUnless { it.isMissing() || it.isNull() })

    @JsonProperty("content") @ExcludeMissing fun _content(): JsonField<String> = content

    @JsonProperty("tool_calls") @ExcludeMissing fun _toolCalls(): JsonValue = toolCalls

    /** The assistant message to send back: this content and these tool calls, as they came. */
    fun toParam(): ChatCompletionAssistantMessageParam =
        ChatCompletionAssistantMessageParam(
            JsonValue.from(
                mapOf("role" to JsonValue.from("assistant"), "content" to content, "tool_calls" to toolCalls)
                    .filterValues { !it.isMissing() }
            )
        )

    fun validate(): ChatCompletionMessage = apply {
        content()
        toolCalls()
    }

    override fun equals(other: Any?): Boolean =
        other is ChatCompletionMessage && content == other.content && toolCalls == other.toolCalls &&
            functionCall == other.functionCall

    override fun hashCode(): Int = Objects.hash(content, toolCalls, functionCall)

    override fun toString(): String = "ChatCompletionMessage{content=$content, toolCalls=$toolCalls, functionCall=$functionCall}"
}
