/*
 * A tool a chat completion may call; here always a function tool: a name, an optional
 * description and the JSON schema of its arguments, in strict mode.
 */
package com.openai.models.chat.completions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.openai.core.JsonValue
import java.util.Objects
import java.util.Optional

class ChatCompletionTool private constructor(private val function: FunctionTool) {

    fun asFunction(): FunctionTool = function

    /**
     * Serializes as the FunctionTool alone, {"type":"function","function":{...}}, with no layer of
     * its own.
     */
    @com.fasterxml.jackson.annotation.JsonValue private fun _json(): FunctionTool = function

    override fun equals(other: Any?): Boolean = other is ChatCompletionTool && function == other.function

    override fun hashCode(): Int = Objects.hash(function)

    override fun toString(): String = "ChatCompletionTool{$function}"

    companion object {

        /**
         * Takes the parts of one definition and nests them: the definition inside a FunctionTool
         * inside this wrapper.
         */
        @JvmSynthetic
        internal fun ofFunction(name: String, description: String?, parameters: JsonValue) =
            ChatCompletionTool(FunctionTool(FunctionDefinition(name, description, parameters)))
    }

    /**
     * Pins "type" before "function" in the written JSON.
     */
    @JsonPropertyOrder("type", "function")
    class FunctionTool internal constructor(private val function: FunctionDefinition) {

        @JsonProperty("type") private fun type() = "function"

        @JsonProperty("function") fun function(): FunctionDefinition = function

        override fun equals(other: Any?): Boolean = other is FunctionTool && function == other.function

        override fun hashCode(): Int = Objects.hash(function)

        override fun toString(): String = "FunctionTool{function=$function}"
    }

    class FunctionDefinition internal constructor(
        private val name: String,
        private val description: String?,
        private val parameters: JsonValue,
    ) {

        @JsonProperty("name") fun name(): String = name

        /**
         * Empty when ofFunction got a null description.
         */
        @JsonProperty("description") fun description(): Optional<String> = Optional.ofNullable(description)

        /** The JSON schema of the arguments. */
        @JsonProperty("parameters") fun parameters(): JsonValue = parameters

        /**
         * Written as true for every tool, so the API reads the arguments schema in strict mode;
         * nothing here sets it to false.
         */
        @JsonProperty("strict") private fun strict() = true

        /**
         * Leaves out strict, which is the same for every definition.
         */
        override fun equals(other: Any?): Boolean =
            other is FunctionDefinition && name == other.name && description == other.description && parameters == other.parameters

        override fun hashCode(): Int = Objects.hash(name, description, parameters)

        override fun toString(): String = "FunctionDefinition{name=$name, description=$description, parameters=$parameters}"
    }
}
