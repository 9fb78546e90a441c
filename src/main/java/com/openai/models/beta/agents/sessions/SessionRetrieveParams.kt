/*
 * Params of retrieving one agent session: its id, which goes in the path.
 */
package com.openai.models.beta.agents.sessions

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Carries one path value, the session id, and no body.
 */
class SessionRetrieveParams
private constructor(
    private val sessionId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun sessionId(): Optional<String> = Optional.ofNullable(sessionId)

    // Index 0 gives the session id. A missing id, or any other index, gives an empty string.
    fun _pathParam(index: Int): String = if (index == 0) sessionId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    // Adds no query params of its own, so the caller's extras are returned unchanged.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Compares by value, so two separately built params with the same id and extras are equal and
    // hash alike.
    override fun equals(other: Any?): Boolean =
        other is SessionRetrieveParams && sessionId == other.sessionId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(sessionId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "SessionRetrieveParams{sessionId=$sessionId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Has no session id, so the path value is an empty string.
         */
        @JvmStatic fun none(): SessionRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var sessionId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Copies the id and the extra headers and query params into the new builder.
         */
        internal fun from(params: SessionRetrieveParams) = apply {
            sessionId = params.sessionId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Null is accepted and leaves the path value empty.
         */
        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): SessionRetrieveParams =
            SessionRetrieveParams(sessionId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
