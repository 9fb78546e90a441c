/*
 * Params of changing the organization's service tier settings: the settings to change, each put by its JSON name
 * and sent together as the JSON body. Settings left out keep their value.
 */
package com.openai.models.admin.organization.servicetiersettings

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects

/**
 * The body maps JSON names to raw JsonValue, so no setting is typed or checked here; equality
 * covers the body, headers and query parameters together.
 */
class ServiceTierSettingUpdateParams
private constructor(
    private val body: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Returns the body map as built; with no property put it is an empty map, still returned as a
    // map rather than as an absent value.
    fun _body(): Map<String, JsonValue> = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    override fun equals(other: Any?): Boolean =
        other is ServiceTierSettingUpdateParams && body == other.body && additionalHeaders == other.additionalHeaders &&
            additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "ServiceTierSettingUpdateParams{body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Keyed by JSON name, so putting the same key twice keeps only the last value; putting "a"
         * with one value and then "a" with another sends a single "a" holding the second.
         */
        private val body: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * The value is a JsonValue and goes in unchecked, so any JSON shape can be sent under any
         * name.
         */
        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply { body[key] = value }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * The body passes through toImmutable() on its way into the params; nothing is required,
         * so an empty builder gives params with an empty body.
         */
        fun build(): ServiceTierSettingUpdateParams =
            ServiceTierSettingUpdateParams(body.toImmutable(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
