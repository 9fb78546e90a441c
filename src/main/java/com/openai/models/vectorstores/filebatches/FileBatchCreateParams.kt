/*
 * Params of attaching files to a vector store in one batch: the store's id, which goes in the path,
 * and the ids of uploaded files (or, instead, per-file entries as JSON), sent as the JSON body.
 */
package com.openai.models.vectorstores.filebatches

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Every field is nullable and nothing is checked on build, so any combination of fields, even
 * none, can be built. Unset fields become empty path segments or missing body keys.
 */
class FileBatchCreateParams
private constructor(
    private val vectorStoreId: String?,
    private val fileIds: List<String>?,
    private val files: JsonValue?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun vectorStoreId(): Optional<String> = Optional.ofNullable(vectorStoreId)

    fun fileIds(): Optional<List<String>> = Optional.ofNullable(fileIds)

    fun files(): Optional<JsonValue> = Optional.ofNullable(files)

    // Only index 0 has a value: the store id, or "" when unset; _pathParam(1), like any other
    // index, returns "".
    fun _pathParam(index: Int): String = if (index == 0) vectorStoreId ?: "" else ""

    // Adds a key only for a field that was set: fileIds ["file-a"] alone gives {"file_ids":
    // ["file-a"]}, both fields give two keys, and neither gives an empty map.
    fun _body(): Map<String, Any> = listOfNotNull(fileIds?.let { "file_ids" to it }, files?.let { "files" to it }).toMap()

    fun _additionalHeaders(): Headers = additionalHeaders

    fun _additionalQueryParams(): QueryParams = additionalQueryParams

    // Returns the same Headers as _additionalHeaders(), and _queryParams() likewise; no headers or
    // query params are derived from the fields.
    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Starts a Builder from this object's values through from(), to derive changed params.
    fun toBuilder(): Builder = Builder().from(this)

    override fun equals(other: Any?): Boolean =
        other is FileBatchCreateParams && vectorStoreId == other.vectorStoreId && fileIds == other.fileIds &&
            files == other.files && additionalHeaders == other.additionalHeaders &&
            additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(vectorStoreId, fileIds, files, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "FileBatchCreateParams{vectorStoreId=$vectorStoreId, fileIds=$fileIds, files=$files, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var vectorStoreId: String? = null
        private var fileIds: List<String>? = null
        private var files: JsonValue? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Carries over the three fields and turns the headers and query params back into builders,
         * so later puts extend them.
         */
        internal fun from(params: FileBatchCreateParams) = apply {
            vectorStoreId = params.vectorStoreId
            fileIds = params.fileIds
            files = params.files
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun vectorStoreId(vectorStoreId: String) = apply { this.vectorStoreId = vectorStoreId }

        /**
         * Stores the list through toImmutable rather than as given.
         */
        fun fileIds(fileIds: List<String>) = apply { this.fileIds = fileIds.toImmutable() }

        fun files(files: JsonValue) = apply { this.files = files }

        /**
         * Adds to the headers gathered so far instead of replacing them; putAdditionalQueryParam
         * does the same for query params.
         */
        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Builds the header and query-param builders into their final values; nothing is validated
         * here.
         */
        fun build(): FileBatchCreateParams =
            FileBatchCreateParams(vectorStoreId, fileIds, files, additionalHeaders.build(), additionalQueryParams.build())
    }
}
