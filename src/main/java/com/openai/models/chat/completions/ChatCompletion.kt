/*
 * The API's answer to a chat completion request: its id and its choices, each with the message
 * the model wrote and why it stopped ("stop", "tool_calls", "length", ...).
 */
package com.openai.models.chat.completions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import java.util.Objects

class ChatCompletion
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("choices") @ExcludeMissing private val choices: JsonField<List<Choice>> = JsonMissing.of(),
) {

    // Unwraps through getRequired; _id() below gives the JsonField as read, for callers who need
    // it without that step.
    fun id(): String = id.getRequired("id")

    fun choices(): List<Choice> = choices.getRequired("choices")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("choices") @ExcludeMissing fun _choices(): JsonField<List<Choice>> = choices

    // Walks the whole tree: the id, then each choice, which validates its own message. An empty
    // choices list passes with no choice checked. Returns this for chaining.
    fun validate(): ChatCompletion = apply {
        id()
        choices().forEach { it.validate() }
    }

    // Equals and hashCode use the same two fields, which keeps them consistent.
    override fun equals(other: Any?): Boolean = other is ChatCompletion && id == other.id && choices == other.choices

    override fun hashCode(): Int = Objects.hash(id, choices)

    override fun toString(): String = "ChatCompletion{id=$id, choices=$choices}"

    class Choice
    @JsonCreator
    private constructor(
        @JsonProperty("message") @ExcludeMissing private val message: JsonField<ChatCompletionMessage> = JsonMissing.of(),
        @JsonProperty("finish_reason") @ExcludeMissing private val finishReason: JsonField<String> = JsonMissing.of(),
    ) {

        fun message(): ChatCompletionMessage = message.getRequired("message")

        // A plain string, so a reason other than those named comes through as it is.
        fun finishReason(): String = finishReason.getRequired("finish_reason")

        @JsonProperty("message") @ExcludeMissing fun _message(): JsonField<ChatCompletionMessage> = message

        @JsonProperty("finish_reason") @ExcludeMissing fun _finishReason(): JsonField<String> = finishReason

        // Validates the message first, then reads finish_reason.
        fun validate(): Choice = apply {
            message().validate()
            finishReason()
        }

        override fun equals(other: Any?): Boolean = other is Choice && message == other.message && finishReason == other.finishReason

        override fun hashCode(): Int = Objects.hash(message, finishReason)

        override fun toString(): String = "Choice{message=$message, finishReason=$finishReason}"
    }
}
