/*
 * Params of retrieving one session of a history store: the store's id and its own, which go in the
 * path.
 */
package com.openai.models.beta.agents.historystores.sessions

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Carries no body and adds no query fields of its own, so the request consists of the two path ids
 * plus any extra headers and query params.
 */
class SessionRetrieveParams
private constructor(
    private val storeId: String?,
    private val sessionId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun storeId(): Optional<String> = Optional.ofNullable(storeId)

    fun sessionId(): Optional<String> = Optional.ofNullable(sessionId)

    // Index 0 is the store id and index 1 the session id; a null id, or any other index such as 2,
    // gives an empty string.
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> storeId ?: ""
            1 -> sessionId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    // Returns the extras exactly as they were put, since this request defines no query fields of
    // its own.
    override fun _queryParams(): QueryParams = additionalQueryParams

    // A copy made through the builder keeps both ids, so changing one still targets the same store
    // or session.
    fun toBuilder(): Builder = Builder().from(this)

    override fun equals(other: Any?): Boolean =
        other is SessionRetrieveParams && storeId == other.storeId && sessionId == other.sessionId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(storeId, sessionId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "SessionRetrieveParams{storeId=$storeId, sessionId=$sessionId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * With nothing set, both path segments come out as empty strings.
         */
        @JvmStatic fun none(): SessionRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var storeId: String? = null
        private var sessionId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Copies both ids and turns the stored headers and query params back into builders, so
         * more can be added before rebuilding.
         */
        internal fun from(params: SessionRetrieveParams) = apply {
            storeId = params.storeId
            sessionId = params.sessionId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }

        fun storeId(storeId: String?) = apply { this.storeId = storeId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Neither id is checked here, so params missing either one still build.
         */
        fun build(): SessionRetrieveParams =
            SessionRetrieveParams(storeId, sessionId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
