/*
 * Params of attaching an uploaded file to a vector store: the store's id, which goes in the path,
 * and the file's id, sent as the JSON body.
 */
package com.openai.models.vectorstores.files

import com.openai.core.Params
import com.openai.core.checkRequired
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Unlike the vector store id, fileId is non-null here, so every instance sends a body naming a
 * file.
 */
class FileCreateParams
private constructor(
    private val vectorStoreId: String?,
    private val fileId: String,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun vectorStoreId(): Optional<String> = Optional.ofNullable(vectorStoreId)

    fun fileId(): String = fileId

    // Index 0 yields the store id, or "" when unset; every other index yields "".
    fun _pathParam(index: Int): String = if (index == 0) vectorStoreId ?: "" else ""

    // Always holds exactly one key; for example, fileId "file-a" gives {"file_id": "file-a"}.
    fun _body(): Map<String, String> = mapOf("file_id" to fileId)

    fun _additionalHeaders(): Headers = additionalHeaders

    fun _additionalQueryParams(): QueryParams = additionalQueryParams

    // Returns the same Headers as _additionalHeaders(), and _queryParams() likewise; no headers
    // are derived from the fields.
    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    override fun equals(other: Any?): Boolean =
        other is FileCreateParams && vectorStoreId == other.vectorStoreId && fileId == other.fileId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(vectorStoreId, fileId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "FileCreateParams{vectorStoreId=$vectorStoreId, fileId=$fileId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var vectorStoreId: String? = null
        /**
         * Nullable here while the params field is not; build() bridges the two.
         */
        private var fileId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        fun vectorStoreId(vectorStoreId: String) = apply { this.vectorStoreId = vectorStoreId }

        fun fileId(fileId: String) = apply { this.fileId = fileId }

        /**
         * Adds one header to those gathered so far rather than replacing them, as
         * putAdditionalQueryParam does for query params.
         */
        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Only fileId goes through checkRequired, which turns the nullable builder value into the
         * non-null String the constructor takes; the store id may stay null.
         */
        fun build(): FileCreateParams =
            FileCreateParams(vectorStoreId, checkRequired("fileId", fileId), additionalHeaders.build(), additionalQueryParams.build())
    }
}
