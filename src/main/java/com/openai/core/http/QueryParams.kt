/*
 * URL query parameters: each key keeps its values in the order they were added.
 */
package com.openai.core.http

/**
 * Unlike Headers, keys are case-sensitive and kept in insertion order, because the builder uses a
 * LinkedHashMap and mapValues in build keeps that order.
 */
class QueryParams private constructor(private val map: Map<String, List<String>>) {

    fun keys(): Set<String> = map.keys

    /**
     * A key that was never added gives an empty list.
     */
    fun values(key: String): List<String> = map[key].orEmpty()

    fun isEmpty(): Boolean = map.isEmpty()

    fun toBuilder(): Builder = builder().putAll(this)

    override fun equals(other: Any?): Boolean = other is QueryParams && map == other.map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "QueryParams{map=$map}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private val map: MutableMap<String, MutableList<String>> = LinkedHashMap()

        fun put(key: String, value: String) = apply { map.getOrPut(key) { mutableListOf() }.add(value) }

        fun put(key: String, values: Iterable<String>) = apply { values.forEach { put(key, it) } }

        fun putAll(queryParams: Map<String, Iterable<String>>) = apply { queryParams.forEach(::put) }

        fun putAll(queryParams: QueryParams) = apply { queryParams.keys().forEach { put(it, queryParams.values(it)) } }

        /**
         * Drops every earlier value for the key, then adds this one. Because the key is
         * reinserted, it moves to the end of the order.
         */
        fun replace(key: String, value: String) = apply { remove(key).put(key, value) }

        /**
         * Keys that are not in queryParams keep their values.
         */
        fun replaceAll(queryParams: QueryParams) = apply { queryParams.keys().forEach { remove(it).put(it, queryParams.values(it)) } }

        fun remove(key: String) = apply { map.remove(key) }

        /**
         * Each list is copied, so the builder can keep changing without affecting the built value.
         */
        fun build(): QueryParams = QueryParams(map.mapValues { it.value.toList() })
    }
}
