/*
 * Runs the tool runner against a mock server whose scripted chat completions either ask for a call
 * to the `Add` tool or give a final answer. The runner is expected to send the tool's schema with
 * each request, run the callback, and send the callback's result back as a tool message. Each
 * failure path is expected to surface as `RunException`, carrying the underlying cause, the tool
 * call id or the conversation so far.
 */
package com.openai.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.MockServerTest
import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.chat.completions.ChatCompletionCreateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ChatCompletionToolRunnerTest : MockServerTest() {

    class Add(@JsonProperty("a") val a: Int, @JsonProperty("b") val b: Int)

    /**
     * Builds a completion whose only choice asks for one tool call with the given id, name and
     * arguments. The arguments are JSON text embedded inside a JSON string, so their quotes stay
     * escaped as `\"` in the raw string literal.
     */
    private fun toolCall(id: String, name: String = "Add", args: String = """{\"a\":1,\"b\":2}""") =
        json(
            """{"id":"c","choices":[{"finish_reason":"tool_calls","message":{"role":"assistant","content":null,
               "tool_calls":[{"id":"$id","type":"function","function":{"name":"$name","arguments":"$args"}}]}}]}"""
        )

    /**
     * Final completion with finish reason `stop` and content "3", the sum the `Add` callback
     * returns for the default arguments 1 and 2.
     */
    private val answer = json("""{"id":"c","choices":[{"finish_reason":"stop","message":{"role":"assistant","content":"3"}}]}""")

    /**
     * Defaults of 8 turns and 32 tool calls leave the happy path unconstrained; tests lower one
     * limit at a time.
     */
    private fun runner(maxTurns: Int = 8, maxToolCalls: Int = 32) =
        ChatCompletionToolRunner.builder()
            .client(blockingClient)
            .maxTurns(maxTurns)
            .maxToolCalls(maxToolCalls)
            .addTool(Add::class.java) { args: Add -> args.a + args.b }
            .build()

    private val params = ChatCompletionCreateParams.builder().model("m").addUserMessage("1 + 2").build()

    @Test
    fun runsToolsThenReturnsTheAnswer() {
        // Two scripted replies, consumed in order: first the tool call, then the answer, so the
        // run takes exactly two requests.
        server.enqueue(toolCall("call_1"))
        server.enqueue(answer)

        val result = runner().run(params)

        assertEquals("3", result.completion().choices().single().message().content().get())
        val first = server.takeRequest().body.readUtf8()
        // The first request must declare the tool, with a schema that marks both constructor
        // properties as required.
        assertTrue(first.contains(""""tools":[{"type":"function","function":{"name":"Add","parameters":"""), first)
        assertTrue(first.contains(""""required":["a","b"]"""), first)
        val second = server.takeRequest().body.readUtf8()
        // The second request must carry the callback's result as a tool message tied to the call
        // id.
        assertTrue(second.contains("""{"role":"tool","tool_call_id":"call_1","content":"3"}"""), second)
    }

    @Test
    fun turnAndToolCallLimitsStopTheRun() {
        server.enqueue(toolCall("call_1"))
        // One turn allows only the first request, and its reply asks for a tool call that would
        // need a second turn.
        val turns = assertThrows<ChatCompletionToolRunner.RunException> { runner(maxTurns = 1).run(params) }
        assertEquals("Tool runner reached its turn limit", turns.cause!!.message)

        server.enqueue(toolCall("call_2"))
        // A limit of zero callbacks is exceeded by the very first tool call.
        val calls = assertThrows<ChatCompletionToolRunner.RunException> { runner(maxToolCalls = 0).run(params) }
        assertEquals("Tool runner reached its callback limit", calls.cause!!.message)
        // The exception keeps the two messages collected before the limit stopped the run.
        assertEquals(2, calls.messages().size)
    }

    @Test
    fun badToolCallsFailWithTheCallId() {
        // A call naming a tool that was never registered fails and reports which call it was.
        server.enqueue(toolCall("call_3", name = "Missing"))
        val unknown = assertThrows<ChatCompletionToolRunner.RunException> { runner().run(params) }
        assertEquals("call_3", unknown.toolCallId().get())

        // A property absent from `Add` is expected to fail deserialization rather than be ignored.
        server.enqueue(toolCall("call_4", args = """{\"a\":1,\"b\":2,\"c\":3}"""))
        val extra = assertThrows<ChatCompletionToolRunner.RunException> { runner().run(params) }
        assertTrue(extra.cause is OpenAIInvalidDataException)

        // A caller-supplied `tools` body property is refused before any request, since the runner
        // sends its own tool list.
        val managed = params.toBuilder().putAdditionalBodyProperty("tools", JsonValue.from(listOf<Any>())).build()
        assertThrows<IllegalArgumentException> { runner().run(managed) }
    }
}
