/*
 * One item of a response's output (a message, a function call, a reasoning item and so on), as
 * the API returns it: its type, and every field by its JSON name in _additionalProperties(). It
 * serializes back to the same JSON, which is what ResponseInputItems reads.
 */
package com.openai.models.responses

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

class ResponseOutputItem
@JsonCreator
private constructor(@JsonProperty("type") @ExcludeMissing private val type: JsonField<String> = JsonMissing.of()) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun type(): String = type.getRequired("type")

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<String> = type

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    fun validate(): ResponseOutputItem = apply { type() }

    override fun equals(other: Any?): Boolean =
        other is ResponseOutputItem && type == other.type && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(type, additionalProperties)

    override fun toString(): String = "ResponseOutputItem{type=$type, additionalProperties=$additionalProperties}"
}
