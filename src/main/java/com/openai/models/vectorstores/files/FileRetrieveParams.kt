/*
 * Params of retrieving a vector store file: the vector store's id and the file's, which go in the
 * path.
 */
package com.openai.models.vectorstores.files

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Both ids are optional and build() checks neither; an unset id becomes "" in its path position.
 */
class FileRetrieveParams
private constructor(
    private val vectorStoreId: String?,
    private val fileId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun vectorStoreId(): Optional<String> = Optional.ofNullable(vectorStoreId)

    fun fileId(): Optional<String> = Optional.ofNullable(fileId)

    // Index 0 is the vector store id and index 1 the file id, each "" when unset. For
    // vectorStoreId "vs1" and fileId "f1", index 1 gives "f1" and index 2 gives "".
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> vectorStoreId ?: ""
            1 -> fileId ?: ""
            else -> ""
        }

    // Returns the builder's headers as given; _queryParams() does the same for query params.
    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Every field counts, so two params for the same file with different extra headers are
    // unequal; hashCode uses the same fields.
    override fun equals(other: Any?): Boolean =
        other is FileRetrieveParams && vectorStoreId == other.vectorStoreId && fileId == other.fileId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(vectorStoreId, fileId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "FileRetrieveParams{vectorStoreId=$vectorStoreId, fileId=$fileId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var vectorStoreId: String? = null
        private var fileId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        fun vectorStoreId(vectorStoreId: String) = apply { this.vectorStoreId = vectorStoreId }

        fun fileId(fileId: String) = apply { this.fileId = fileId }

        /**
         * Replaces all headers set before with a builder started from the given Headers.
         */
        fun additionalHeaders(additionalHeaders: Headers) = apply { this.additionalHeaders = additionalHeaders.toBuilder() }

        /**
         * Replaces earlier query params in the same way.
         */
        fun additionalQueryParams(additionalQueryParams: QueryParams) = apply {
            this.additionalQueryParams = additionalQueryParams.toBuilder()
        }

        /**
         * Builds without checks, so an empty builder gives params whose every path segment is "".
         */
        fun build(): FileRetrieveParams = FileRetrieveParams(vectorStoreId, fileId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
