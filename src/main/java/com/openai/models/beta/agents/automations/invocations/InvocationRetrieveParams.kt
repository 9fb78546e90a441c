/*
 * Params of retrieving one invocation: the automation's id and the invocation's, which go in the
 * path.
 */
package com.openai.models.beta.agents.automations.invocations

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Both ids may be null, and this class does not check that either one is set before the path is
 * built.
 */
class InvocationRetrieveParams
private constructor(
    private val automationId: String?,
    private val invocationId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun automationId(): Optional<String> = Optional.ofNullable(automationId)

    fun invocationId(): Optional<String> = Optional.ofNullable(invocationId)

    // Index 0 yields automationId and index 1 yields invocationId, each falling back to an empty
    // string when unset, and any other index yields an empty string. For example, automationId
    // "a1" with invocationId unset gives "a1", then "".
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> automationId ?: ""
            1 -> invocationId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    // There are no typed query values here, so the additional query params are returned as they
    // are, unlike the list params, which assemble a new QueryParams.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // All four fields take part with no identity shortcut, and hashCode hashes the same four.
    override fun equals(other: Any?): Boolean =
        other is InvocationRetrieveParams && automationId == other.automationId && invocationId == other.invocationId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(automationId, invocationId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "InvocationRetrieveParams{automationId=$automationId, invocationId=$invocationId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Builds with both ids null.
         */
        @JvmStatic fun none(): InvocationRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var automationId: String? = null
        private var invocationId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Copies both ids and starts from builders made from the source's headers and query
         * params, leaving the source's built values as they are.
         */
        internal fun from(params: InvocationRetrieveParams) = apply {
            automationId = params.automationId
            invocationId = params.invocationId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun automationId(automationId: String?) = apply { this.automationId = automationId }

        /**
         * Accepts null, which leaves the id unset.
         */
        fun invocationId(invocationId: String?) = apply { this.invocationId = invocationId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Performs no check on the ids, so an unset id reaches the path as an empty string through
         * _pathParam.
         */
        fun build(): InvocationRetrieveParams =
            InvocationRetrieveParams(automationId, invocationId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
