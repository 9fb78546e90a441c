/*
 * Params of retrieving one environment template: its id, which goes in the path.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * Immutable params for fetching one template. Only build() creates an instance, and toBuilder()
 * returns a builder seeded with these values, so a changed copy never alters this one.
 */
class TemplateRetrieveParams
private constructor(
    private val templateId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Returns an empty Optional when the builder never received an id or was given null.
    fun templateId(): Optional<String> = Optional.ofNullable(templateId)

    // Only index 0 carries the id. For example, id "tpl_1" gives "tpl_1" at index 0 and "" at
    // index 1. A null id also gives "" at index 0.
    fun _pathParam(index: Int): String = if (index == 0) templateId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Editing the returned builder and building again yields a new params object, and this
    // instance keeps its values.
    fun toBuilder(): Builder = Builder().from(this)

    override fun equals(other: Any?): Boolean =
        other is TemplateRetrieveParams && templateId == other.templateId &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(templateId, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "TemplateRetrieveParams{templateId=$templateId, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Builds with no id, no extra headers and no extra query params.
         */
        @JvmStatic fun none(): TemplateRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var templateId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * The stored headers and query params are turned back into builders, so later puts on this
         * builder add to the source's values instead of starting from empty ones.
         */
        internal fun from(params: TemplateRetrieveParams) = apply {
            templateId = params.templateId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Accepts null, which clears an id copied in through from().
         */
        fun templateId(templateId: String?) = apply { this.templateId = templateId }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): TemplateRetrieveParams =
            TemplateRetrieveParams(templateId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
