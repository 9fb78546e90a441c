/*
 * A batch of files attached to a vector store at once, as the API returns it: its id and its
 * processing status ("in_progress" until every file is processed). Other fields, such as the file
 * counts, are kept by their JSON names in _additionalProperties().
 */
package com.openai.models.vectorstores.filebatches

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

class VectorStoreFileBatch
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("status") @ExcludeMissing private val status: JsonField<String> = JsonMissing.of(),
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")

    fun status(): String = status.getRequired("status")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("status") @ExcludeMissing fun _status(): JsonField<String> = status

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    fun validate(): VectorStoreFileBatch = apply {
        id()
        status()
    }

    override fun equals(other: Any?): Boolean =
        other is VectorStoreFileBatch && id == other.id && status == other.status && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, status, additionalProperties)

    override fun toString(): String = "VectorStoreFileBatch{id=$id, status=$status, additionalProperties=$additionalProperties}"
}
