/*
 * Converts response output items into input items and normalizes untyped input items, using
 * Jackson-parsed JSON fixtures. The checks compare serialized JSON, so any field that survives
 * conversion shows up in the expected strings. Unknown types are refused, and some items are
 * expected to be dropped rather than converted.
 */
package com.openai.helpers

import com.openai.core.JsonValue
import com.openai.core.jsonMapper
import com.openai.models.responses.ResponseInputItem
import com.openai.models.responses.ResponseOutputItem
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ResponseInputItemsTest {

    /**
     * The element type is passed to Jackson explicitly; with `List::class` alone it would not know
     * to build `T` instances. `reified` makes `T::class` available at runtime.
     */
    private inline fun <reified T> read(json: String): List<T> =
        jsonMapper().readValue(json, jsonMapper().typeFactory.constructCollectionType(List::class.java, T::class.java))

    /**
     * Serializes with the library's own mapper, so the expected strings reflect its field naming
     * and omission of absent fields.
     */
    private fun ResponseInputItem.json(): String = jsonMapper().writeValueAsString(this)

    @Test
    fun outputItemsBecomeInputItemsWithoutResponseOnlyFields() {
        // Each fixture item carries fields found only in responses: `created_by`, `parsed`,
        // `parsed_arguments` and `status`.
        val output =
            read<ResponseOutputItem>(
                """[{"type":"message","id":"msg_1","role":"assistant","created_by":"x",
                     "content":[{"type":"output_text","text":"hi","parsed":{"a":1}}]},
                    {"type":"function_call","call_id":"c1","name":"f","arguments":"{}","parsed_arguments":{}},
                    {"type":"computer_call_output","call_id":"c2","status":"failed"},
                    {"type":"custom_tool_call_output","call_id":"c3","output":"ok","status":"completed"}]"""
            )

        // Four output items go in; the assertion expects three input items back.
        val input = ResponseInputItems.toInputItems(output).map { it.json() }

        // The response-only fields are gone, and the `computer_call_output` item has no
        // counterpart in the result.
        assertEquals(
            listOf(
                """{"type":"message","id":"msg_1","role":"assistant","content":[{"type":"output_text","text":"hi"}]}""",
                """{"type":"function_call","call_id":"c1","name":"f","arguments":"{}"}""",
                """{"type":"custom_tool_call_output","call_id":"c3","output":"ok"}""",
            ),
            input,
        )
    }

    @Test
    fun untypedItemsAreMessagesOrReferences() {
        // Neither item has a `type`: one has a role and content, the other only an id.
        val items = read<ResponseInputItem>("""[{"role":"user","content":"hello"},{"id":"msg_9"}]""")

        // Normalization tells the two apart by their fields.
        val normalized = ResponseInputItems.normalizeInputItems(items)

        // The content stays the raw JSON string it was read as.
        assertEquals(JsonValue.from("hello"), normalized[0].easyInputMessage().get()._content())
        assertEquals("msg_9", normalized[1].itemReference().get().id())
        // A role outside the accepted set is refused rather than passed through.
        assertThrows<IllegalArgumentException> { ResponseInputItems.normalizeInputItems(read("""[{"role":"robot","content":"x"}]""")) }
    }

    @Test
    fun unknownTypesAndNonDeveloperToolListsAreRefusedOrDropped() {
        // An unrecognized output type fails conversion instead of being skipped.
        assertThrows<IllegalArgumentException> { ResponseInputItems.toInputItems(read("""[{"type":"hologram"}]""")) }
        // A tool list with role `user` yields no input item at all.
        val dropped = ResponseInputItems.toInputItems(read("""[{"type":"additional_tools","role":"user","tools":[]}]"""))
        assertTrue(dropped.isEmpty())
    }
}
