/*
 * What the client events of a live session (the variants of SidebandClientEvent) share: each is
 * its wire type, fixed by its class, and the fields it carries, kept by their JSON names in
 * _additionalProperties() and put with the builder's putAdditionalProperty.
 */
package com.openai.models.live

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonValue
import com.openai.core.toImmutable
import java.util.Objects

abstract class LiveClientEvent internal constructor(private val type: String) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    @JsonProperty("type") fun _type(): JsonValue = JsonValue.from(type)

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        if (key != "type") {
            additionalProperties[key] = value
        }
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    /** The type is fixed by the class, and no source names the fields, so there is nothing to check. */
    fun validate(): LiveClientEvent = this

    internal fun validity(): Int = 1

    override fun equals(other: Any?): Boolean =
        other is LiveClientEvent && type == other.type && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(type, additionalProperties)

    override fun toString(): String = "${javaClass.simpleName}{type=$type, additionalProperties=$additionalProperties}"

    class Builder<T : LiveClientEvent> internal constructor(private val create: () -> T) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

        fun build(): T = create().apply { this@Builder.additionalProperties.forEach { (key, value) -> putAdditionalProperty(key, value) } }
    }
}
