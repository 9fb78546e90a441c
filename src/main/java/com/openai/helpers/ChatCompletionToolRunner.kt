/*
 * Runs a Chat Completions tool loop: each turn sends the growing transcript with every registered
 * tool definition and appends the assistant reply. If the reply requests function tool calls,
 * their arguments are parsed and their callbacks run, and each result is appended as a tool
 * message before the next turn. Builder gathers the client, limits, request options and name-keyed
 * tools. run returns a Result once a reply finishes with "stop" and has no tool calls. Any
 * Exception in the loop is rethrown as RunException carrying the transcript so far, the last
 * completion and the tool call in progress.
 */
package com.openai.helpers

import com.openai.client.OpenAIClient
import com.openai.core.RequestOptions
import com.openai.core.functionToolFromClass
import com.openai.core.strictResponseTypeFromJson
import com.openai.core.toJsonString
import com.openai.models.chat.completions.ChatCompletion
import com.openai.models.chat.completions.ChatCompletionCreateParams
import com.openai.models.chat.completions.ChatCompletionMessage
import com.openai.models.chat.completions.ChatCompletionMessageFunctionToolCall
import com.openai.models.chat.completions.ChatCompletionMessageParam
import com.openai.models.chat.completions.ChatCompletionTool
import com.openai.models.chat.completions.ChatCompletionToolMessageParam
import java.util.Collections
import java.util.Optional
import java.util.function.Function

/** Runs registered tool calls until Chat Completions returns ordinary content. */
class ChatCompletionToolRunner
private constructor(builder: Builder) {

    // Throws IllegalStateException when client() was never set, because build only checks that
    // tools exist.
    private val client: OpenAIClient = checkNotNull(builder.client) { "client is required" }
    private val maxTurns = builder.maxTurns
    private val maxToolCalls = builder.maxToolCalls
    private val options: RequestOptions = builder.options
    // Copies the builder's map, so later addTool calls on the same builder do not change this
    // runner.
    private val tools: Map<String, Binding> = builder.tools.toMap()

    /** Runs the tool loop for the given request until a final answer or a limit is reached. */
    fun run(params: ChatCompletionCreateParams): Result {
        // The runner supplies tools on every request itself, so caller-set tools or legacy
        // function fields are rejected before any request is sent.
        require(
            !params.tools().isPresent &&
                !params.functions().isPresent &&
                !params.functionCall().isPresent
        ) { "Register tools on the runner instead of request params" }
        // An unset n counts as 1, because the loop reads and appends exactly one choice per turn.
        require(params.n().orElse(1L) == 1L) {
            "The runner requires exactly one choice"
        }
        // Raw fields must not override or bypass the runner-owned loop.
        require(
            params._additionalBodyProperties().keys.none {
                // Keys are compared by their JSON wire names, so raw body properties cannot
                // replace the transcript, tools or streaming mode that the runner controls.
                it in
                    setOf(
                        "messages",
                        "tools",
                        "n",
                        "functions",
                        "function_call",
                        "stream",
                    )
            }
        ) { "Additional properties must not override runner-managed fields" }
        // This mutable working transcript starts from the caller's messages. The catch block reads
        // it, so a failure still exposes every message appended so far.
        val messages = params.messages().toMutableList()
        val seenIds = mutableSetOf<String>()
        // The budget covers the whole run, not one turn.
        var remainingToolCalls = maxToolCalls

        // Stays null while a request is in flight, so a RunException from a request or a response
        // check names no tool call.
        var activeToolCallId: String? = null
        var lastCompletion: ChatCompletion? = null

        // Wrap every failure so recovery can use the synchronized transcript.
        try {
            // The index it runs from 0 to maxTurns - 1.
            repeat(maxTurns) {
                activeToolCallId = null
                checkInterrupted()
                val service = client.chat().completions()
                // Each turn rebuilds the request from the caller's params, replacing only the
                // messages and tools.
                val completion: ChatCompletion =
                    service.create(
                        params
                            .toBuilder()
                            .messages(messages.toList())
                            .tools(tools.values.map { it.definition })
                            .build(),
                        options,
                    )
                // Recorded before the response checks, so a failed check still reports this
                // completion.
                lastCompletion = completion
                check(completion.choices().size == 1) {
                    "Expected exactly one completion choice"
                }
                val choice = completion.choices().single()
                val assistant: ChatCompletionMessage = choice.message()
                // Appended before validation, so the exception transcript includes a rejected
                // reply.
                messages += ChatCompletionMessageParam.ofAssistant(assistant.toParam())

                check(!assistant.functionCall().isPresent) {
                    "Legacy function calls are not supported"
                }
                val runnerToolCalls = assistant.toolCalls().orElse(emptyList())
                if (runnerToolCalls.isEmpty()) {
                    // A reply without tool calls must have finish reason "stop"; for example,
                    // "length" fails here.
                    check(choice.finishReason().toString() == "stop") {
                        "Completion ended without a final answer"
                    }
                    return Result(completion, messages)
                }

                check(choice.finishReason().toString() == "tool_calls") {
                    "Completion ended with incomplete tool calls"
                }
                // Results must be sent in a later turn. With maxTurns 8, a tool request at it = 7
                // fails, and with maxTurns 1 every tool request fails.
                check(it + 1 < maxTurns) { "Tool runner reached its turn limit" }
                // Checked before any callback runs: if 5 calls arrive with 3 remaining, none of
                // them run. With a budget of 0, every tool request fails.
                check(runnerToolCalls.size <= remainingToolCalls) {
                    "Tool runner reached its callback limit"
                }
                remainingToolCalls -= runnerToolCalls.size

                // First phase: every call is checked and its arguments parsed before any callback
                // runs. A blank or repeated ID, an unknown name or bad arguments therefore stops
                // the turn before any callback has had side effects.
                val prepared =
                    runnerToolCalls.map { toolCall ->
                        activeToolCallId = null
                        check(toolCall.function().isPresent) {
                            "Only function tool calls are supported"
                        }
                        val functionCall: ChatCompletionMessageFunctionToolCall =
                            toolCall.asFunction()
                        activeToolCallId = functionCall.id()
                        // seenIds.add returns false for an ID already used earlier in the run. A
                        // blank ID short-circuits before it is added.
                        check(functionCall.id().isNotBlank() && seenIds.add(functionCall.id())) {
                            "Tool call IDs must be nonempty and unique within a run"
                        }
                        val binding =
                            tools[functionCall.function().name()]
                                ?: error("Model requested an unregistered tool")
                        // prepare parses the arguments now and returns the callback as a closure
                        // to run later.
                        functionCall.id() to binding.prepare(functionCall)
                    }

                // Second phase: callbacks run in the model's order. Each result is appended right
                // after its callback, so if a later callback fails, the transcript keeps the
                // results already produced.
                prepared.forEach { (toolCallId, call) ->
                    activeToolCallId = toolCallId
                    checkInterrupted()
                    val result = call()
                    // A null callback result is sent as the JSON literal null.
                    val json = if (result == null) "null" else result.toJsonString()
                    messages +=
                        ChatCompletionMessageParam.ofTool(
                            ChatCompletionToolMessageParam
                                .builder()
                                .toolCallId(toolCallId)
                                .content(json)
                                .build()
                        )
                }
            }
            error("Tool runner reached its turn limit")
        } catch (e: Exception) {
            // Restore the interrupt flag for callers after attaching recovery context.
            if (e is InterruptedException) Thread.currentThread().interrupt()
            // Only Exception subclasses are wrapped, so Errors propagate unchanged.
            throw RunException(
                message = "Chat tool runner did not complete",
                cause = e,
                messages = messages,
                completion = lastCompletion,
                toolCallId = activeToolCallId,
            )
        }
    }

    companion object {

        /** Creates a runner builder. */
        @JvmStatic fun builder(): Builder = Builder()

        /**
         * Copies before wrapping, so later appends to the runner's list do not show through a
         * Result or RunException.
         */
        private fun snapshot(messages: List<ChatCompletionMessageParam>) =
            Collections.unmodifiableList(ArrayList(messages))
    }

    /** A builder for [ChatCompletionToolRunner]. */
    class Builder internal constructor() {

        internal var client: OpenAIClient? = null
        /**
         * Defaults: 8 turns and 32 tool calls per run.
         */
        internal var maxTurns: Int = 8
        internal var maxToolCalls: Int = 32
        internal var options: RequestOptions = RequestOptions.none()
        /**
         * Insertion order is kept, so tool definitions are sent in registration order.
         */
        internal val tools: LinkedHashMap<String, Binding> = LinkedHashMap()

        /** Sets the client used for the loop's requests. */
        fun client(client: OpenAIClient): Builder = apply { this.client = client }

        /** Sets the maximum completion turns; positive values only. */
        fun maxTurns(maxTurns: Int): Builder = apply {
            require(maxTurns > 0) { "maxTurns must be positive" }
            this.maxTurns = maxTurns
        }

        /** Sets the total tool-call budget; zero disables callbacks. */
        fun maxToolCalls(maxToolCalls: Int): Builder = apply {
            require(maxToolCalls >= 0) { "maxToolCalls must be nonnegative" }
            this.maxToolCalls = maxToolCalls
        }

        /** Sets options for every completion request. */
        fun requestOptions(options: RequestOptions): Builder = apply { this.options = options }

        /** Registers a typed tool and a callback invoked with the parsed input. */
        fun <T> addTool(argumentsType: Class<T>, callback: Function<T, *>): Builder =
            apply {
                // The tool definition and its function name are derived from the arguments class.
                val definition = functionToolFromClass(argumentsType)
                val function = definition.asFunction().function()
                val name = function.name()
                require(name !in tools) { "Tool names must be unique" }
                // The stored prepare function parses the arguments strictly into argumentsType and
                // rejects a null result. It returns the deferred callback instead of invoking it.
                tools[name] =
                    Binding(definition) { functionCall ->
                        val arguments =
                            strictResponseTypeFromJson(functionCall.function().arguments(), argumentsType)
                                ?: error("Tool arguments must not be null")
                        val call: () -> Any? = { callback.apply(arguments) }
                        call
                    }
            }

        /** Returns a configured runner. */
        fun build(): ChatCompletionToolRunner {
            // Only tools are checked here; a missing client fails in the constructor.
            require(tools.isNotEmpty()) { "At least one tool is required" }
            return ChatCompletionToolRunner(this)
        }
    }

    // Pairs a tool's definition with a two-step function: parse the call's arguments, then run the
    // deferred callback.
    class Binding(
        val definition: ChatCompletionTool,
        val prepare: (ChatCompletionMessageFunctionToolCall) -> () -> Any?,
    )

    /** The final completion plus the full message transcript. */
    class Result(
        private val completion: ChatCompletion,
        messages: List<ChatCompletionMessageParam>,
    ) {

        /**
         * A snapshot taken at construction, fixed even if the source list changes later.
         */
        private val messages = snapshot(messages)

        /** Returns the final API response. */
        fun completion(): ChatCompletion = completion

        /** Returns the complete transcript for the next request. */
        fun messages(): List<ChatCompletionMessageParam> = messages
    }

    /** Failure carrying the original cause and the context needed for recovery. */
    class RunException
    // Only code in this module can construct it.
    internal constructor(
        message: String,
        cause: Exception,
        messages: List<ChatCompletionMessageParam>,
        private val completion: ChatCompletion?,
        private val toolCallId: String?,
    ) : RuntimeException(message, cause) {

        // Snapshot of the transcript at the moment of failure, for resuming or inspecting the run.
        private val messages = snapshot(messages)

        /** Returns synchronized messages for recovery. */
        fun messages(): List<ChatCompletionMessageParam> = messages

        /** Returns the newest completion received before the failure. */
        fun lastCompletion(): Optional<ChatCompletion> = Optional.ofNullable(completion)

        /** Returns the ID of the tool call being handled when the failure occurred, if any. */
        fun toolCallId(): Optional<String> = Optional.ofNullable(toolCallId)
    }

    // Polls the interrupt flag before each request and each callback; it cannot stop a callback or
    // request that is already running.
    private fun checkInterrupted() {
        if (Thread.currentThread().isInterrupted) {
            // isInterrupted does not clear the flag, and the catch block sets it again for the
            // caller.
            throw InterruptedException("Tool runner interrupted")
        }
    }
}
