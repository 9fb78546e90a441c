/*
 * Params of creating an agent session: its fields (input, or any other put by its JSON name), sent
 * as the JSON body.
 */
package com.openai.models.beta.agents.sessions

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects

/**
 * Has no path values, only a body plus extra headers and query params.
 */
class SessionCreateParams
private constructor(
    private val body: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Always returned as a map, never wrapped in an Optional, unlike the delete params, which drop
    // an empty body.
    fun _body(): Map<String, JsonValue> = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // Compares body, headers and query params by value.
    override fun equals(other: Any?): Boolean =
        other is SessionCreateParams && body == other.body &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "SessionCreateParams{body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        @JvmStatic fun none(): SessionCreateParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Maps each JSON name to its value; a repeated key keeps the last value put.
         */
        private var body: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        internal fun from(params: SessionCreateParams) = apply {
            // `toMutableMap` gives the builder its own map, so later puts do not touch the source
            // params.
            body = params.body.toMutableMap()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Example: input("hi") stores key "input" with "hi". A later input call, or a put of
         * "input", replaces it.
         */
        fun input(input: String) = putAdditionalBodyProperty("input", JsonValue.from(input))

        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply { body[key] = value }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        fun build(): SessionCreateParams =
            SessionCreateParams(body.toImmutable(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
