/*
 * HTTP headers: names match without regard to case, and each name keeps its values in the order
 * they were added.
 */
package com.openai.core.http

import java.util.TreeMap

/**
 * The map is the TreeMap made by Builder.build, so values ignores case when looking up a name, and
 * names() comes back sorted by name without regard to case rather than in the order the names were
 * added.
 */
class Headers private constructor(private val map: Map<String, List<String>>) {

    fun names(): Set<String> = map.keys

    /**
     * A name that was never added gives an empty list, not null.
     */
    fun values(name: String): List<String> = map[name].orEmpty()

    fun isEmpty(): Boolean = map.isEmpty()

    fun toBuilder(): Builder = builder().putAll(this)

    override fun equals(other: Any?): Boolean = other is Headers && map == other.map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "Headers{map=$map}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Keys compare with CASE_INSENSITIVE_ORDER, so put("Accept", a) followed by put("accept",
         * b) lands in one list [a, b] kept under the first spelling, "Accept".
         */
        private val map: MutableMap<String, MutableList<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)

        fun put(name: String, value: String) = apply { map.getOrPut(name) { mutableListOf() }.add(value) }

        fun put(name: String, values: Iterable<String>) = apply { values.forEach { put(name, it) } }

        fun putAll(headers: Map<String, Iterable<String>>) = apply { headers.forEach(::put) }

        fun putAll(headers: Headers) = apply { headers.names().forEach { put(it, headers.values(it)) } }

        /**
         * remove runs first, so every earlier value under this name, in any case, is dropped, and
         * the name takes the new spelling.
         */
        fun replace(name: String, value: String) = apply { remove(name).put(name, value) }

        /**
         * Only the names present in headers are cleared and refilled; every other name keeps its
         * values.
         */
        fun replaceAll(headers: Headers) = apply { headers.names().forEach { remove(it).put(it, headers.values(it)) } }

        fun remove(name: String) = apply { map.remove(name) }

        fun build(): Headers =
            Headers(
                TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply {
                    // Each list is copied, so later puts on this builder do not change a Headers
                    // that was already built.
                    map.forEach { (name, values) -> put(name, values.toList()) }
                }
            )
    }
}
