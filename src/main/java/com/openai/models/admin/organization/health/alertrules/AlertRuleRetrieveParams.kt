/*
 * Params of getting one health alert rule: its id, which goes in the path.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * The id is nullable, so params can be built without one; build() does not check it.
 */
class AlertRuleRetrieveParams
private constructor(
    private val alertRuleId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun alertRuleId(): Optional<String> = Optional.ofNullable(alertRuleId)

    // Maps a path slot to its value: slot 0 is the alert rule id. Every other index, like a
    // missing id, yields an empty string rather than throwing.
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> alertRuleId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    // There are no typed query fields here, so the query is just what the caller added.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Equality covers the id and every extra header and query param, so two params that differ
    // only in an added header are unequal.
    override fun equals(other: Any?): Boolean =
        other is AlertRuleRetrieveParams && alertRuleId == other.alertRuleId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(alertRuleId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "AlertRuleRetrieveParams{alertRuleId=$alertRuleId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Params with no id set; _pathParam(0) then returns an empty string.
         */
        @JvmStatic fun none(): AlertRuleRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var alertRuleId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * The header and query builders are fresh copies, so later puts on this builder leave the
         * source params as they were.
         */
        internal fun from(params: AlertRuleRetrieveParams) = apply {
            alertRuleId = params.alertRuleId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Accepts null, which clears an id set earlier.
         */
        fun alertRuleId(alertRuleId: String?) = apply { this.alertRuleId = alertRuleId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): AlertRuleRetrieveParams =
            AlertRuleRetrieveParams(alertRuleId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
