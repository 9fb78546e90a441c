/*
 * A note kept in a memory store, as the API returns it: its id and content. Fields this SDK does
 * not name are kept by their JSON names in _additionalProperties().
 */
package com.openai.models.beta.agents.memorystores.notes

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Jackson builds instances through the JsonCreator constructor. A field absent from the JSON
 * defaults to JsonMissing, so the typed accessors and the raw `_id` and `_content` views can tell
 * absent fields apart.
 */
class MemoryNote
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("content") @ExcludeMissing private val content: JsonField<String> = JsonMissing.of(),
) {

    // Filled by the any-setter during deserialization with each JSON key other than "id" and
    // "content".
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    // The id is read with `getRequired`, unlike `content`, which is read as an Optional.
    fun id(): String = id.getRequired("id")

    fun content(): Optional<String> = content.getOptional("content")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("content") @ExcludeMissing fun _content(): JsonField<String> = content

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    // As the JsonAnyGetter, this writes the unnamed fields back out by their JSON names on
    // serialization.
    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Reads each field through its accessor and returns this note; it adds no checks of its own
    // beyond those accessor reads.
    fun validate(): MemoryNote = apply {
        id()
        content()
    }

    // Includes the unnamed fields, so two notes with the same id and content but different extra
    // fields are not equal.
    override fun equals(other: Any?): Boolean =
        other is MemoryNote && id == other.id && content == other.content && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, content, additionalProperties)

    override fun toString(): String = "MemoryNote{id=$id, content=$content, additionalProperties=$additionalProperties}"
}
