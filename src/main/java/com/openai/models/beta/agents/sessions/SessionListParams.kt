/*
 * Params of listing agent sessions: an optional `after` cursor (the id of the last agent session of
 * the previous page) and page size, sent as query parameters.
 */
package com.openai.models.beta.agents.sessions

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Has the same paging shape as the note list params but no path value, so moving to the next page
 * changes only `after`.
 */
class SessionListParams
private constructor(
    private val after: String?,
    private val limit: Long?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun after(): Optional<String> = Optional.ofNullable(after)

    fun limit(): Optional<Long> = Optional.ofNullable(limit)

    override fun _headers(): Headers = additionalHeaders

    // Rebuilt on each call from `after`, then `limit`, then the extras. Example: with only limit
    // 10 set, it gives limit=10 plus any extra query params.
    override fun _queryParams(): QueryParams =
        QueryParams.builder()
            .apply {
                after?.let { put("after", it) }
                // Sent as decimal text, e.g. 10 becomes "10".
                limit?.let { put("limit", it.toString()) }
                putAll(additionalQueryParams)
            }
            .build()

    fun toBuilder(): Builder = Builder().from(this)

    override fun equals(other: Any?): Boolean =
        other is SessionListParams && after == other.after && limit == other.limit &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(after, limit, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "SessionListParams{after=$after, limit=$limit, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Sends neither `after` nor `limit`, only the extras, which are empty here.
         */
        @JvmStatic fun none(): SessionListParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var after: String? = null
        private var limit: Long? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Copies everything, so a page built from these params keeps the same limit and extras.
         */
        internal fun from(params: SessionListParams) = apply {
            after = params.after
            limit = params.limit
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun after(after: String?) = apply { this.after = after }

        /**
         * An empty Optional clears the cursor, so no `after` is sent.
         */
        fun after(after: Optional<String>) = after(after.orElse(null))

        /**
         * A non-null Long, so the limit can be replaced but not cleared on this builder.
         */
        fun limit(limit: Long) = apply { this.limit = limit }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): SessionListParams =
            SessionListParams(after, limit, additionalHeaders.build(), additionalQueryParams.build())
    }
}
