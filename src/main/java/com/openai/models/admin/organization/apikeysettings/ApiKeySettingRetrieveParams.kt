/*
 * Params of reading the organization's API key settings: only extra headers and query parameters.
 */
package com.openai.models.admin.organization.apikeysettings

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects

/**
 * Carries nothing but the caller's extra headers and query parameters: there is no body and no
 * path value, so these two fields are the whole request input.
 */
class ApiKeySettingRetrieveParams
private constructor(private val additionalHeaders: Headers, private val additionalQueryParams: QueryParams) : Params {

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Two params are equal exactly when their extra headers and extra query parameters are equal,
    // since nothing else is stored.
    override fun equals(other: Any?): Boolean =
        other is ApiKeySettingRetrieveParams && additionalHeaders == other.additionalHeaders &&
            additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "ApiKeySettingRetrieveParams{additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Builds from a fresh builder with nothing put, so each call makes a new instance with no
         * extras.
         */
        @JvmStatic fun none(): ApiKeySettingRetrieveParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Nothing is required here, so build checks no fields and needs no setter to have been
         * called.
         */
        fun build(): ApiKeySettingRetrieveParams = ApiKeySettingRetrieveParams(additionalHeaders.build(), additionalQueryParams.build())
    }
}
