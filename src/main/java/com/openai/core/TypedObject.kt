/*
 * A JSON object known by its "type", keeping every other field by its JSON name in
 * _additionalProperties(); it serializes back to the same JSON. The models that no source names
 * more fields of (agent session events, response output items, realtime server events, live client
 * events) are these.
 */
package com.openai.core

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Objects

abstract class TypedObject internal constructor(private val type: JsonField<String>) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun type(): String = type.getRequired("type")

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<String> = type

    // A type fixed by the subclass is not read from the JSON, so "type" is never kept twice.
    @JsonAnySetter
    internal fun putAdditionalProperty(key: String, value: JsonValue) {
        if (key != "type") {
            additionalProperties[key] = value
        }
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    override fun equals(other: Any?): Boolean =
        other is TypedObject && other.javaClass == javaClass && type == other.type &&
            additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(type, additionalProperties)

    override fun toString(): String = "${javaClass.simpleName}{type=$type, additionalProperties=$additionalProperties}"
}
