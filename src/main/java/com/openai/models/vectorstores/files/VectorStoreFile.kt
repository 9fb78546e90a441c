/*
 * A file attached to a vector store, as the API returns it: its id and its processing status
 * ("in_progress", "completed", "cancelled" or "failed"). Other fields are kept by their JSON names
 * in _additionalProperties().
 */
package com.openai.models.vectorstores.files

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

/**
 * Reads "id" and "status" into fields and every other JSON property into additionalProperties,
 * which equals and hashCode also compare.
 */
class VectorStoreFile
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("status") @ExcludeMissing private val status: JsonField<String> = JsonMissing.of(),
) {

    // Written only by putAdditionalProperty during Jackson deserialization;
    // _additionalProperties() hands out an immutable form.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    // Parsing accepts a missing "id" and leaves JsonMissing in its place; getRequired decides what
    // this call does then, naming "id".
    fun id(): String = id.getRequired("id")

    fun status(): String = status.getRequired("status")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("status") @ExcludeMissing fun _status(): JsonField<String> = status

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Calls both required getters and discards their values, so whatever getRequired does for a
    // missing id or status happens here at once. Returns the same object for chaining.
    fun validate(): VectorStoreFile = apply {
        id()
        status()
    }

    // Two files with equal id and status but different extra properties are unequal.
    override fun equals(other: Any?): Boolean =
        other is VectorStoreFile && id == other.id && status == other.status && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, status, additionalProperties)

    override fun toString(): String = "VectorStoreFile{id=$id, status=$status, additionalProperties=$additionalProperties}"
}
