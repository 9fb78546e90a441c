/*
 * Params of deleting one note: its id, which goes in the path, and any body properties the caller
 * puts, sent as a JSON body only when there are some.
 */
package com.openai.models.beta.agents.memorystores.notes

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Immutable and built only through Builder; this is the only params type here with two path
 * values, and both may be left null.
 */
class NoteDeleteParams
private constructor(
    private val storeId: String?,
    private val noteId: String?,
    private val body: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun storeId(): Optional<String> = Optional.ofNullable(storeId)

    fun noteId(): Optional<String> = Optional.ofNullable(noteId)

    // `ifEmpty` maps an empty body to null, so the result is Optional.empty until at least one
    // body property is put. For example, one `putAdditionalBodyProperty` call makes it present
    // with one entry.
    fun _body(): Optional<Map<String, JsonValue>> = Optional.ofNullable(body.ifEmpty { null })

    // Index 0 gives the store id and index 1 gives the note id, each or an empty string when
    // unset; any other index, such as 2, gives an empty string.
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> storeId ?: ""
            1 -> noteId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Compares the stored body map directly, not the Optional from `_body`; `hashCode` uses the
    // same five values.
    override fun equals(other: Any?): Boolean =
        other is NoteDeleteParams && storeId == other.storeId && noteId == other.noteId && body == other.body &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(storeId, noteId, body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "NoteDeleteParams{storeId=$storeId, noteId=$noteId, body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        @JvmStatic fun none(): NoteDeleteParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var storeId: String? = null
        private var noteId: String? = null
        /**
         * Starts empty, which `_body` reports as no body at all.
         */
        private var body: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        internal fun from(params: NoteDeleteParams) = apply {
            storeId = params.storeId
            noteId = params.noteId
            // Uses `toMutableMap`, which creates a new map, so puts on a `toBuilder` copy do not
            // change the source params.
            body = params.body.toMutableMap()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Accepts null, which clears the note id and leaves path index 1 empty.
         */
        fun noteId(noteId: String?) = apply { this.noteId = noteId }

        /**
         * Replaces any earlier value under the same key; the first put also makes `_body` present.
         */
        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply { body[key] = value }

        fun storeId(storeId: String?) = apply { this.storeId = storeId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * The body map goes through `toImmutable` even when empty; emptiness is judged only when
         * `_body` is read.
         */
        fun build(): NoteDeleteParams =
            NoteDeleteParams(storeId, noteId, body.toImmutable(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
