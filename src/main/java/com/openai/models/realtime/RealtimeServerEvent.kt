/*
 * One event that the server sends on a realtime connection: its type (for example
 * "session.created", "session.updated" or "error") and, by their JSON names in
 * _additionalProperties(), the rest of what it carries, such as the session or the error.
 */
package com.openai.models.realtime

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

class RealtimeServerEvent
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

    fun validate(): RealtimeServerEvent = apply { type() }

    override fun equals(other: Any?): Boolean =
        other is RealtimeServerEvent && type == other.type && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(type, additionalProperties)

    override fun toString(): String = "RealtimeServerEvent{type=$type, additionalProperties=$additionalProperties}"
}
