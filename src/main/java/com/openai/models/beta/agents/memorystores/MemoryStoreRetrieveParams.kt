/*
 * Params of retrieving one memory store: its id, which goes in the path.
 */
package com.openai.models.beta.agents.memorystores

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Immutable and built only through Builder; the store id is not checked at build time, so it may
 * still be null.
 */
class MemoryStoreRetrieveParams
private constructor(
    private val storeId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun storeId(): Optional<String> = Optional.ofNullable(storeId)

    // Index 0 is the store id, or an empty string when it was never set; every other index also
    // gives an empty string.
    fun _pathParam(index: Int): String = if (index == 0) storeId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    // These params have no query fields of their own, so only the caller's extra query parameters
    // are returned.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Two params are equal only if the store id and both sets of extras match; `hashCode` uses the
    // same three values.
    override fun equals(other: Any?): Boolean =
        other is MemoryStoreRetrieveParams && storeId == other.storeId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(storeId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "MemoryStoreRetrieveParams{storeId=$storeId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        @JvmStatic fun none(): MemoryStoreRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var storeId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Copies the store id and turns the headers and query parameters back into builders, so
         * `toBuilder` starts from every value of the original.
         */
        internal fun from(params: MemoryStoreRetrieveParams) = apply {
            storeId = params.storeId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Accepts null, which clears the id and leaves path index 0 empty.
         */
        fun storeId(storeId: String?) = apply { this.storeId = storeId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): MemoryStoreRetrieveParams =
            MemoryStoreRetrieveParams(storeId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
