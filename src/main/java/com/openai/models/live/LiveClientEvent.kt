/*
 * What the client events of a live session (the variants of SidebandClientEvent) share: each is
 * its wire type, fixed by its class, and the fields it carries, kept by their JSON names in
 * _additionalProperties() and put with the builder's putAdditionalProperty.
 */
package com.openai.models.live

import com.openai.core.JsonField
import com.openai.core.JsonValue
import com.openai.core.TypedObject

abstract class LiveClientEvent internal constructor(type: String) : TypedObject(JsonField.of(type)) {

    /** The type is fixed by the class, and no source names the fields, so there is nothing to check. */
    fun validate(): LiveClientEvent = this

    internal fun validity(): Int = 1

    class Builder<T : LiveClientEvent> internal constructor(private val create: () -> T) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

        fun build(): T = create().also { event -> additionalProperties.forEach { (key, value) -> event.putAdditionalProperty(key, value) } }
    }
}
