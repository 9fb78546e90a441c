/*
 * Params of resuming one automation: its id, which goes in the path, and any body properties the
 * caller puts, sent as a JSON body only when there are some.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Every field is a val that only Builder.build fills in. A changed copy comes from toBuilder, an
 * edit and a new build.
 */
class AutomationResumeParams
private constructor(
    private val automationId: String?,
    private val body: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun automationId(): Optional<String> = Optional.ofNullable(automationId)

    // An empty body map becomes an empty Optional, so no body has to be sent. With a property such
    // as "note" put, the Optional holds the full map.
    fun _body(): Optional<Map<String, JsonValue>> = Optional.ofNullable(body.ifEmpty { null })

    // Index 0 yields the id, or an empty string when none was set. Every other index yields an
    // empty string without failing.
    fun _pathParam(index: Int): String = if (index == 0) automationId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Starts a builder from this instance's values and leaves this instance unchanged.
    fun toBuilder(): Builder = Builder().from(this)

    // Equality needs id, body, headers and query params all to match. hashCode uses the same four,
    // so equal params hash alike.
    override fun equals(other: Any?): Boolean =
        other is AutomationResumeParams && automationId == other.automationId && body == other.body &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(automationId, body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "AutomationResumeParams{automationId=$automationId, body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Comes from a builder with nothing set: no id, no body properties and no added headers or
         * query params.
         */
        @JvmStatic fun none(): AutomationResumeParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Null until automationId is called; build accepts it unset.
         */
        private var automationId: String? = null
        /**
         * A key put a second time replaces the value put first.
         */
        private var body: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * The body is copied into a new mutable map, so puts made here leave the source params'
         * body as it was.
         */
        internal fun from(params: AutomationResumeParams) = apply {
            automationId = params.automationId
            body = params.body.toMutableMap()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * A null argument removes any id set before.
         */
        fun automationId(automationId: String?) = apply { this.automationId = automationId }

        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply { body[key] = value }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Nothing is checked here, so an empty builder still builds.
         */
        fun build(): AutomationResumeParams =
            AutomationResumeParams(automationId, body.toImmutable(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
