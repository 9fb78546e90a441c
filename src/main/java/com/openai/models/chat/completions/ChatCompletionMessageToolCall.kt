/*
 * A tool call the model asks for: a function call (ChatCompletionMessageFunctionToolCall), or a
 * call of another type, kept as the JSON it came as.
 */
package com.openai.models.chat.completions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.openai.core.BaseDeserializer
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.getOrThrow
import java.util.Objects
import java.util.Optional

/**
 * Jackson reads this type only through the Deserializer below.
 */
@JsonDeserialize(using = ChatCompletionMessageToolCall.Deserializer::class)
class ChatCompletionMessageToolCall
/**
 * function is non-null only when the JSON's type is "function"; json holds the whole node whatever
 * the type.
 */
private constructor(private val function: ChatCompletionMessageFunctionToolCall?, private val json: JsonValue) {

    fun function(): Optional<ChatCompletionMessageFunctionToolCall> = Optional.ofNullable(function)

    // For callers sure of the type: where function() gives an empty Optional, this passes the null
    // on to getOrThrow.
    fun asFunction(): ChatCompletionMessageFunctionToolCall = function.getOrThrow("function")

    fun _json(): JsonValue = json

    // Uses json alone, since function is parsed from the same node and adds nothing to compare.
    override fun equals(other: Any?): Boolean = other is ChatCompletionMessageToolCall && json == other.json

    override fun hashCode(): Int = Objects.hash(json)

    override fun toString(): String = "ChatCompletionMessageToolCall{$json}"

    internal class Deserializer : BaseDeserializer<ChatCompletionMessageToolCall>(ChatCompletionMessageToolCall::class) {

        /**
         * A node with no type field, or with a type other than "function", gets a null function
         * and lives only in json. Example: {"type":"function","id":"call_1","function":{...}} is
         * used twice, once parsed by treeToValue into the function call and once kept whole.
         */
        override fun ObjectCodec.deserialize(node: JsonNode): ChatCompletionMessageToolCall =
            ChatCompletionMessageToolCall(
                if (node.path("type").asText() == "function") treeToValue(node, ChatCompletionMessageFunctionToolCall::class.java) else null,
                JsonValue.fromJsonNode(node),
            )
    }
}

/** A call of a function tool: the call's id, and the function's name and JSON arguments. */
class ChatCompletionMessageFunctionToolCall
/**
 * Fields absent from the JSON default to JsonMissing.of(), and id() or function() unwraps them
 * through getRequired.
 */
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("function") @ExcludeMissing private val function: JsonField<Function> = JsonMissing.of(),
) {

    fun id(): String = id.getRequired("id")

    fun function(): Function = function.getRequired("function")

    override fun equals(other: Any?): Boolean =
        other is ChatCompletionMessageFunctionToolCall && id == other.id && function == other.function

    override fun hashCode(): Int = Objects.hash(id, function)

    override fun toString(): String = "ChatCompletionMessageFunctionToolCall{id=$id, function=$function}"

    class Function
    @JsonCreator
    private constructor(
        @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        @JsonProperty("arguments") @ExcludeMissing private val arguments: JsonField<String> = JsonMissing.of(),
    ) {

        // Read through getRequired, like id() and function().
        fun name(): String = name.getRequired("name")

        /** The arguments as the model wrote them: JSON text. */
        fun arguments(): String = arguments.getRequired("arguments")

        // Equals and hashCode use the same fields, which keeps them consistent.
        override fun equals(other: Any?): Boolean = other is Function && name == other.name && arguments == other.arguments

        override fun hashCode(): Int = Objects.hash(name, arguments)

        override fun toString(): String = "Function{name=$name, arguments=$arguments}"
    }
}
