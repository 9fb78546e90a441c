/*
 * One item of a response's input: a message in its short form (EasyInputMessage), a reference to
 * an earlier item by id (ItemReference), or any other item (a function call, its output, a
 * reasoning item and so on), kept as the JSON it was given. It serializes back to that JSON.
 */
package com.openai.models.responses

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.openai.core.BaseDeserializer
import com.openai.core.BaseSerializer
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Holds at most one typed variant. The deserializer also keeps the raw JSON of every item, while
 * ofEasyInputMessage and ofItemReference leave _json null. Equality, hashing and serialization all
 * prefer a typed variant over _json.
 */
@JsonDeserialize(using = ResponseInputItem.Deserializer::class)
@JsonSerialize(using = ResponseInputItem.Serializer::class)
class ResponseInputItem
private constructor(
    private val easyInputMessage: EasyInputMessage? = null,
    private val itemReference: ItemReference? = null,
    private val _json: JsonValue? = null,
) {

    // Present only when the item came from ofEasyInputMessage or was parsed from an object that
    // has "role" and no "type".
    fun easyInputMessage(): Optional<EasyInputMessage> = Optional.ofNullable(easyInputMessage)

    // Present for objects typed "item_reference", or for untyped objects with "id" but no "role";
    // for example, {"id":"msg_1"} lands here.
    fun itemReference(): Optional<ItemReference> = Optional.ofNullable(itemReference)

    /** The item as JSON: for any other type of item, this is all it holds. */
    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    // When this side holds a typed variant, _json is not compared. So a parsed
    // {"role":"user","content":"hi"} equals ofEasyInputMessage of an equal message, even though
    // only the parsed item has _json.
    override fun equals(other: Any?): Boolean =
        other is ResponseInputItem && easyInputMessage == other.easyInputMessage &&
            itemReference == other.itemReference && (easyInputMessage != null || itemReference != null || _json == other._json)

    // Mirrors equals: typed items hash only their typed fields and untyped ones only _json, so
    // equal items hash alike.
    override fun hashCode(): Int = if (easyInputMessage != null || itemReference != null) Objects.hash(easyInputMessage, itemReference) else Objects.hash(_json)

    override fun toString(): String =
        when {
            easyInputMessage != null -> "ResponseInputItem{easyInputMessage=$easyInputMessage}"
            itemReference != null -> "ResponseInputItem{itemReference=$itemReference}"
            else -> "ResponseInputItem{_json=$_json}"
        }

    companion object {

        /**
         * Leaves _json null; serialization then writes the message itself.
         */
        @JvmStatic fun ofEasyInputMessage(easyInputMessage: EasyInputMessage) = ResponseInputItem(easyInputMessage = easyInputMessage)

        @JvmStatic fun ofItemReference(itemReference: ItemReference) = ResponseInputItem(itemReference = itemReference)
    }

    /** An earlier item, named by its id; the type "item_reference" may be left out. */
    class ItemReference
    // Both properties default to JsonMissing when absent, so {"id":"x"} without "type" still
    // builds an ItemReference.
    @JsonCreator
    private constructor(
        @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
    ) {

        // Filled by putAdditionalProperty with every JSON field other than "id" and "type", and
        // compared in equals.
        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun id(): String = id.getRequired("id")

        @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

        @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

        override fun equals(other: Any?): Boolean =
            other is ItemReference && id == other.id && type == other.type && additionalProperties == other.additionalProperties

        override fun hashCode(): Int = Objects.hash(id, type, additionalProperties)

        override fun toString(): String = "ItemReference{id=$id, type=$type, additionalProperties=$additionalProperties}"
    }

    // Branch order decides the variant: "type" is checked before "role" and "id". So
    // {"type":"message","role":"user"} is kept only as _json, and {"role":"user","id":"x"} becomes
    // an EasyInputMessage.
    internal class Deserializer : BaseDeserializer<ResponseInputItem>(ResponseInputItem::class) {

        override fun ObjectCodec.deserialize(node: JsonNode): ResponseInputItem {
            // Taken before branching, so every parsed item carries its original JSON whatever its
            // variant.
            val json = JsonValue.fromJsonNode(node)
            return when {
                node.has("type") && node.get("type").asText() == "item_reference" ->
                    ResponseInputItem(itemReference = treeToValue(node, ItemReference::class.java), _json = json)
                // Any other "type", even one naming a message, yields no typed variant.
                node.has("type") -> ResponseInputItem(_json = json)
                node.has("role") -> ResponseInputItem(easyInputMessage = treeToValue(node, EasyInputMessage::class.java), _json = json)
                // Reached only when there is no "type" and no "role"; an object with neither
                // "role" nor "id", such as {}, falls to the JSON-only case.
                node.has("id") -> ResponseInputItem(itemReference = treeToValue(node, ItemReference::class.java), _json = json)
                else -> ResponseInputItem(_json = json)
            }
        }
    }

    // Writes a typed variant in preference to _json, so a parsed message or reference is written
    // through its own class's JSON mapping rather than from the input JSON.
    internal class Serializer : BaseSerializer<ResponseInputItem>(ResponseInputItem::class) {

        override fun serialize(value: ResponseInputItem, generator: JsonGenerator, provider: SerializerProvider) {
            when {
                value.easyInputMessage != null -> generator.writeObject(value.easyInputMessage)
                value.itemReference != null -> generator.writeObject(value.itemReference)
                else -> generator.writeObject(value._json)
            }
        }
    }
}
