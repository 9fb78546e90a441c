/*
 * Small helpers the models share: immutable copies of builder collections, checks of required
 * builder fields, and the merged view of declared and additional JSON properties.
 */
package com.openai.core

import com.openai.errors.OpenAIInvalidDataException
import java.util.Collections
import java.util.SortedMap

@JvmSynthetic
internal fun <T : Any> T?.getOrThrow(name: String): T =
    this ?: throw OpenAIInvalidDataException("`${name}` is not present")

@JvmSynthetic
internal fun <T> List<T>.toImmutable(): List<T> =
    if (isEmpty()) Collections.emptyList() else Collections.unmodifiableList(toList())

@JvmSynthetic
internal fun <K, V> Map<K, V>.toImmutable(): Map<K, V> =
    if (isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(toMap())

@JvmSynthetic
internal fun <K : Comparable<K>, V> SortedMap<K, V>.toImmutable(): SortedMap<K, V> =
    Collections.unmodifiableSortedMap(toSortedMap(comparator()))

/** Builders call this on build(), so a missing required field fails early and by name. */
@JvmSynthetic
internal fun <T : Any> checkRequired(name: String, value: T?): T =
    checkNotNull(value) { "`$name` is required, but was not set" }

/**
 * The additional properties with the declared fields laid over them, leaving out the ones that
 * are missing.
 */
@JvmSynthetic
internal fun collectAllProperties(
    additionalProperties: Map<String, JsonValue>,
    vararg fields: Pair<String, JsonField<*>>,
): Map<String, JsonValue> {
    val all = additionalProperties.toMutableMap()
    fields.forEach { (name, field) ->
        if (!field.isMissing()) all[name] = JsonValue.from(field)
    }
    return all.toImmutable()
}

/** Kept as an object too, for the callers that write `Utils.toImmutable(list)`. */
internal object Utils {
    @JvmSynthetic internal fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()

    @JvmSynthetic internal fun <T : Any> getOrThrow(value: T?, name: String): T = value.getOrThrow(name)
}
