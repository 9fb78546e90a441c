/*
 * Params of retrieving one note: its id, which goes in the path.
 */
package com.openai.models.beta.agents.memorystores.notes

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Holds two path values and no query params of its own.
 */
class NoteRetrieveParams
private constructor(
    private val storeId: String?,
    private val noteId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun storeId(): Optional<String> = Optional.ofNullable(storeId)

    fun noteId(): Optional<String> = Optional.ofNullable(noteId)

    // Index 0 gives the store id and index 1 the note id. A missing id, or any other index, yields
    // an empty string. Example: storeId "s1" with noteId null gives "s1" for 0 and "" for 1.
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> storeId ?: ""
            1 -> noteId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    // Adds nothing of its own, so exactly the caller's extra query params are returned.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Compares all four fields by value, so two separately built params with equal ids and extras
    // are equal and hash alike.
    override fun equals(other: Any?): Boolean =
        other is NoteRetrieveParams && storeId == other.storeId && noteId == other.noteId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(storeId, noteId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "NoteRetrieveParams{storeId=$storeId, noteId=$noteId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Builds with neither id set, so both path values come out as empty strings.
         */
        @JvmStatic fun none(): NoteRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var storeId: String? = null
        private var noteId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Copies both ids and the extra headers and query params into the new builder.
         */
        internal fun from(params: NoteRetrieveParams) = apply {
            storeId = params.storeId
            noteId = params.noteId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Null is accepted and leaves the note's path value empty.
         */
        fun noteId(noteId: String?) = apply { this.noteId = noteId }

        fun storeId(storeId: String?) = apply { this.storeId = storeId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): NoteRetrieveParams =
            NoteRetrieveParams(storeId, noteId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
