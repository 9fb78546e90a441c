/*
 * Converts Responses output items and earlier input items into request input items by serializing
 * each one to a Jackson tree, editing that tree and reading it back as a ResponseInputItem. Every
 * public method funnels into normalize, and the list variants drop any item whose result is empty
 * while keeping input order in a new mutable list. Every item loses a top-level created_by field,
 * some types lose further fields, and a few are dropped by status or role. A typed item whose type
 * string is not in supportedTypes throws IllegalArgumentException. The only shared state is the
 * read-only supportedTypes set.
 */
package com.openai.helpers

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.openai.core.ObjectMappers
import com.openai.models.responses.EasyInputMessage
import com.openai.models.responses.ResponseInputItem
import com.openai.models.responses.ResponseOutputItem
import java.util.Optional
import kotlin.jvm.JvmStatic

/**
 * Normalizes Responses output/history items into [ResponseInputItem] values.
 *
 * Responses output and compaction items may include response-only metadata, such as a
 * `created_by` field or parsed payloads, that request input models do not accept. This helper
 * removes locally known metadata but otherwise preserves the payload, so the service remains
 * authoritative for type-specific validation. An unsupported item type fails early instead of
 * producing a misleading request-schema error later.
 */
object ResponseInputItems {
    /**
     * Allow-list consulted only for items that carry a textual type; untyped items are resolved as
     * messages or references before this set is checked.
     */
    private val supportedTypes =
        setOf(
            "message",
            "function_call",
            "additional_tools",
            "shell_call_output",
            "computer_call_output",
            "custom_tool_call_output",
            "apply_patch_call",
            "apply_patch_call_output",
            "code_interpreter_call",
            "compaction",
            "compaction_trigger",
            "computer_call",
            "configuration_update",
            "custom_tool_call",
            "file_search_call",
            "function_call_output",
            "image_generation_call",
            "item_reference",
            "local_shell_call",
            "local_shell_call_output",
            "mcp_approval_request",
            "mcp_approval_response",
            "mcp_call",
            "mcp_list_tools",
            "program",
            "program_output",
            "reasoning",
            "shell_call",
            "tool_search_call",
            "tool_search_output",
            "web_search_call",
        )

    /** Normalizes response output items for continuation with `inputOf(...)`. */
    @JvmStatic
    fun toInputItems(items: Iterable<ResponseOutputItem>): MutableList<ResponseInputItem> =
        items.mapNotNull { item -> toInputItem(item).orElse(null) }.toMutableList()

    /** Normalizes input items, such as compaction output, for a later follow-up request. */
    @JvmStatic
    fun normalizeInputItems(
        items: Iterable<ResponseInputItem>
    ): MutableList<ResponseInputItem> =
        items.mapNotNull { item -> toInputItem(item).orElse(null) }.toMutableList()

    /**
     * Returns the normalized output item, or empty for failed computer output, non-completed custom
     * tool output or non-developer additional tools.
     */
    @JvmStatic
    fun toInputItem(item: ResponseOutputItem): Optional<ResponseInputItem> = normalize(item)

    /**
     * Returns the normalized input item, or empty for failed computer output, non-completed custom
     * tool output or non-developer additional tools.
     */
    @JvmStatic
    fun toInputItem(item: ResponseInputItem): Optional<ResponseInputItem> = normalize(item)

    /**
     * Takes Any so output and input items share one path; both must serialize to JSON that the
     * input model can deserialize again.
     */
    private fun normalize(item: Any): Optional<ResponseInputItem> {
        val node = ObjectMappers.jsonMapper().valueToTree<JsonNode>(item)
        require(node is ObjectNode) { "Expected a Responses history item object" }
        // All later removals act on this copy rather than on the tree produced from the caller's
        // item.
        val cleaned = node.deepCopy()
        cleaned.remove("created_by")

        // A missing or JSON null type takes the untyped branch, so an input item serialized as
        // {"id":"x"} becomes an item reference, while {"role":"user","content":"hi"} becomes an
        // easy input message.
        val type = cleaned.get("type")
        if (type == null || type.isNull) {
            // An input item with only an id is an item reference.
            if (item is ResponseInputItem &&
                cleaned.path("id").isTextual &&
                !cleaned.has("role") &&
                !cleaned.has("content")
            ) {
                val itemReference =
                    ObjectMappers.jsonMapper()
                        .treeToValue<ResponseInputItem.ItemReference>(
                            cleaned,
                            ResponseInputItem.ItemReference::class.java,
                        )
                return Optional.of(ResponseInputItem.ofItemReference(itemReference))
            }

            // Reached for untyped items that are not references, including untyped output items;
            // role must be one of the four names and content a string or array, or
            // IllegalArgumentException is thrown.
            require(
                cleaned.path("role").asText() in setOf("user", "assistant", "system", "developer") &&
                    (cleaned.path("content").isTextual || cleaned.path("content").isArray)
            ) {
                "Expected a message or item reference when the history item type is omitted"
            }

            val easyMessage =
                ObjectMappers.jsonMapper()
                    .treeToValue<EasyInputMessage>(
                        cleaned,
                        EasyInputMessage::class.java,
                    )
            return Optional.of(ResponseInputItem.ofEasyInputMessage(easyMessage))
        }

        // A non-textual type, such as a number, fails here with the same message as an unknown
        // type name.
        require(type.isTextual && type.asText() in supportedTypes) {
            "Unsupported Responses history item type; update the SDK or convert it explicitly"
        }

        when (type.asText()) {
            "message" -> stripResponseOnlyMessageParsedPayloads(cleaned)
            // function_call.parsed_arguments is response-only metadata rather than replayable
            // request input.
            "function_call" -> cleaned.remove("parsed_arguments")
            "computer_call_output" -> {
                // Only a failed status drops the item; any other status, or none at all, keeps it.
                if (cleaned.path("status").asText() == "failed") {
                    return Optional.empty()
                }
            }
            "custom_tool_call_output" -> {
                // A missing status counts as completed, so the item is kept; for example,
                // "in_progress" drops the item, while "completed" keeps it and the status is then
                // removed.
                if (cleaned.has("status") && cleaned.path("status").asText() != "completed") {
                    return Optional.empty()
                }
                // The request discriminator does not accept response-only output status metadata.
                cleaned.remove("status")
            }
            "shell_call_output" -> {
                val output = cleaned.path("output")
                // Unlike the other types, malformed shell output throws here instead of passing
                // through to the service.
                require(output.isArray) { "Expected shell output chunks in a history item" }
                output.forEach { chunk ->
                    require(chunk is ObjectNode) { "Expected a shell output chunk object" }
                    // Only the chunk-level created_by is stripped here; the top-level one was
                    // already removed above.
                    chunk.remove("created_by")
                }
            }
            "additional_tools" -> {
                // Only developer-role additional tools are kept; others are dropped.
                if (cleaned.path("role").asText() != "developer") {
                    // A missing role reads as empty text, so such items are dropped as well.
                    return Optional.empty()
                }
            }
        }

        // Types without a case above, and those that fall through their case, are read back
        // unchanged apart from the removed fields.
        return Optional.of(
            ObjectMappers.jsonMapper().treeToValue(cleaned, ResponseInputItem::class.java)
        )
    }

    /**
     * Mutates the given node in place and is called only for typed "message" items.
     */
    private fun stripResponseOnlyMessageParsedPayloads(item: ObjectNode) {
        // User, system and developer messages, and assistant messages without an id, keep their
        // content parts untouched.
        if (item.path("role").asText() != "assistant" || !item.has("id")) {
            return
        }

        // Drop parsed payloads from output_text and refusal parts of assistant items with an id.
        val content = item.path("content")
        // String content has no parts to clean.
        if (!content.isArray) {
            return
        }

        // Non-object parts and parts of any other type, such as input_text, are left alone.
        content.forEach { part ->
            if (part is ObjectNode &&
                part.path("type").asText() in setOf("output_text", "refusal")
            ) {
                part.remove("parsed")
            }
        }
    }
}
