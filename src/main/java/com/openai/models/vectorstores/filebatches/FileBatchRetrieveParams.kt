/*
 * Params of retrieving a vector store file batch: the vector store's id and the batch's, which go
 * in the path.
 */
package com.openai.models.vectorstores.filebatches

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Both ids are optional and build() checks neither; a missing id becomes an empty path segment.
 */
class FileBatchRetrieveParams
private constructor(
    private val vectorStoreId: String?,
    private val batchId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun vectorStoreId(): Optional<String> = Optional.ofNullable(vectorStoreId)

    fun batchId(): Optional<String> = Optional.ofNullable(batchId)

    // Maps index 0 to the vector store id and index 1 to the batch id, each "" when unset. With
    // only batchId "b1" set, index 0 gives "" and index 1 gives "b1".
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> vectorStoreId ?: ""
            1 -> batchId ?: ""
            else -> ""
        }

    // Passes the headers set on the builder straight through; _queryParams() does the same for
    // query params.
    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Compares every field, headers and query params included, so params that differ only by an
    // extra header are unequal.
    override fun equals(other: Any?): Boolean =
        other is FileBatchRetrieveParams && vectorStoreId == other.vectorStoreId && batchId == other.batchId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(vectorStoreId, batchId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "FileBatchRetrieveParams{vectorStoreId=$vectorStoreId, batchId=$batchId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var vectorStoreId: String? = null
        private var batchId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        fun vectorStoreId(vectorStoreId: String) = apply { this.vectorStoreId = vectorStoreId }

        fun batchId(batchId: String) = apply { this.batchId = batchId }

        /**
         * Replaces any headers set before with a builder started from the given Headers, instead
         * of adding to them.
         */
        fun additionalHeaders(additionalHeaders: Headers) = apply { this.additionalHeaders = additionalHeaders.toBuilder() }

        /**
         * Replaces earlier query params in the same way that additionalHeaders replaces headers.
         */
        fun additionalQueryParams(additionalQueryParams: QueryParams) = apply {
            this.additionalQueryParams = additionalQueryParams.toBuilder()
        }

        /**
         * Builds without checks, so an empty builder yields params whose two path segments are
         * both "".
         */
        fun build(): FileBatchRetrieveParams = FileBatchRetrieveParams(vectorStoreId, batchId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
