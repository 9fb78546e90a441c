/*
 * Params of creating a chat completion: the model, the messages so far, the tools it may call,
 * how many choices to write (n), the older functions and function_call fields, and any other body
 * property by its JSON name; all sent as the JSON body.
 */
package com.openai.models.chat.completions

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.checkRequired
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Only build() makes one, and the model is the only field it insists on; an empty messages list is
 * accepted.
 */
class ChatCompletionCreateParams
private constructor(
    private val model: String,
    private val messages: List<ChatCompletionMessageParam>,
    private val tools: List<ChatCompletionTool>?,
    private val n: Long?,
    private val functions: JsonValue?,
    private val functionCall: JsonValue?,
    private val additionalBodyProperties: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun model(): String = model

    fun messages(): List<ChatCompletionMessageParam> = messages

    fun tools(): Optional<List<ChatCompletionTool>> = Optional.ofNullable(tools)

    fun n(): Optional<Long> = Optional.ofNullable(n)

    fun functions(): Optional<JsonValue> = Optional.ofNullable(functions)

    fun functionCall(): Optional<JsonValue> = Optional.ofNullable(functionCall)

    fun _additionalBodyProperties(): Map<String, JsonValue> = additionalBodyProperties

    // Merges the extra properties with the named fields. The named ones come second in the +, so
    // they win on a shared key. listOfNotNull drops unset optional fields, so they are left out
    // rather than sent as null. Example: putAdditionalBodyProperty("n", ...) together with n(2)
    // gives "n" to 2; without n(2), the extra "n" is sent.
    fun _body(): Map<String, Any> =
        additionalBodyProperties +
            listOfNotNull(
                "model" to model,
                "messages" to messages,
                tools?.let { "tools" to it },
                n?.let { "n" to it },
                functions?.let { "functions" to it },
                functionCall?.let { "function_call" to it },
            )

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Compares the merged body rather than each field, so an extra property hidden by a named
    // field of the same key plays no part. hashCode hashes the same map. Each call builds the map
    // again.
    override fun equals(other: Any?): Boolean =
        other is ChatCompletionCreateParams && _body() == other._body() && additionalHeaders == other.additionalHeaders &&
            additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(_body(), additionalHeaders, additionalQueryParams)

    // Prints the merged body rather than each field.
    override fun toString(): String =
        "ChatCompletionCreateParams{body=${_body()}, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var model: String? = null
        /**
         * Starts empty, so addMessage can append before any messages() call.
         */
        private var messages: MutableList<ChatCompletionMessageParam> = mutableListOf()
        /**
         * Null means the field is not sent; tools(emptyList()) makes it non-null, so an empty list
         * is sent.
         */
        private var tools: List<ChatCompletionTool>? = null
        private var n: Long? = null
        private var functions: JsonValue? = null
        private var functionCall: JsonValue? = null
        /**
         * Declared as a val, so from() fills it with putAll rather than swapping in the source's
         * map.
         */
        private val additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        internal fun from(params: ChatCompletionCreateParams) = apply {
            model = params.model
            // toMutableList copies the list, so addMessage here leaves the source params' list as
            // it was.
            messages = params.messages.toMutableList()
            tools = params.tools
            n = params.n
            functions = params.functions
            functionCall = params.functionCall
            additionalBodyProperties.putAll(params.additionalBodyProperties)
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun model(model: String) = apply { this.model = model }

        /**
         * Replaces the whole list and drops messages added before. It copies the list, so later
         * changes to the caller's list do not reach the builder.
         */
        fun messages(messages: List<ChatCompletionMessageParam>) = apply { this.messages = messages.toMutableList() }

        /**
         * Appends, keeping the order of the calls.
         */
        fun addMessage(message: ChatCompletionMessageParam) = apply { messages.add(message) }

        fun addUserMessage(content: String) = addMessage(ChatCompletionMessageParam.ofUser(content))

        /**
         * Replaces any tools set before.
         */
        fun tools(tools: List<ChatCompletionTool>) = apply { this.tools = tools.toImmutable() }

        /**
         * No range check here; any Long is kept.
         */
        fun n(n: Long) = apply { this.n = n }

        fun functions(functions: JsonValue) = apply { this.functions = functions }

        fun functionCall(functionCall: JsonValue) = apply { this.functionCall = functionCall }

        /**
         * A key that matches a named field (model, messages, tools, n, functions, function_call)
         * is overridden in _body() whenever that field is set. For model and messages, that is
         * always.
         */
        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply { additionalBodyProperties[key] = value }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /** Fails when the model is not set, since the API needs one. */
        fun build(): ChatCompletionCreateParams =
            ChatCompletionCreateParams(
                checkRequired("model", model),
                messages.toImmutable(),
                tools,
                n,
                functions,
                functionCall,
                additionalBodyProperties.toImmutable(),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
