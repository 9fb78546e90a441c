/*
 * Params of retrieving one automation: its id, which goes in the path.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Has no body: only the id, extra headers and extra query params, all vals filled in by
 * Builder.build.
 */
class AutomationRetrieveParams
private constructor(
    private val automationId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun automationId(): Optional<String> = Optional.ofNullable(automationId)

    // Index 0 gives the id, or an empty string if none was set. Any other index always gives an
    // empty string.
    fun _pathParam(index: Int): String = if (index == 0) automationId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Copies this instance's three values into a new builder, so edits there do not touch this
    // instance.
    fun toBuilder(): Builder = Builder().from(this)

    // Compares id, headers and query params. hashCode hashes those same three, so the two agree.
    override fun equals(other: Any?): Boolean =
        other is AutomationRetrieveParams && automationId == other.automationId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(automationId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "AutomationRetrieveParams{automationId=$automationId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Built with no id and with empty header and query builders.
         */
        @JvmStatic fun none(): AutomationRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Left null until automationId is given; build does not check it.
         */
        private var automationId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Seeds the builder from existing params. The id is taken over as is, and headers and
         * query params go through toBuilder.
         */
        internal fun from(params: AutomationRetrieveParams) = apply {
            automationId = params.automationId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Null clears a previously set id.
         */
        fun automationId(automationId: String?) = apply { this.automationId = automationId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * No field is required, so build works on a fresh builder.
         */
        fun build(): AutomationRetrieveParams =
            AutomationRetrieveParams(automationId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
