/*
 * Params of updating one agent session: its id, which goes in the path, and the fields to change
 * (its name, or any other put by its JSON name), sent as the JSON body. Fields left out keep their
 * value.
 */
package com.openai.models.beta.agents.sessions

import com.openai.core.JsonValue
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import com.openai.core.toImmutable
import java.util.Objects
import java.util.Optional

/**
 * Made only through the Builder, since the constructor is private; toBuilder() goes the other way,
 * loading these values into a fresh builder for edits.
 */
class SessionUpdateParams
private constructor(
    private val sessionId: String?,
    private val body: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun sessionId(): Optional<String> = Optional.ofNullable(sessionId)

    fun _body(): Map<String, JsonValue> = body

    // Index 0 is the session id; any other index, and index 0 when no id was set, yields an empty
    // string instead of failing.
    fun _pathParam(index: Int): String = if (index == 0) sessionId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    // The body is compared as a map, so the order in which fields were put plays no part.
    override fun equals(other: Any?): Boolean =
        other is SessionUpdateParams && sessionId == other.sessionId && body == other.body &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(sessionId, body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "SessionUpdateParams{sessionId=$sessionId, body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {

        /**
         * Builds with nothing set: no id, an empty body, and no extra headers or query params.
         */
        @JvmStatic fun none(): SessionUpdateParams = builder().build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var sessionId: String? = null
        /**
         * Holds every body field by its JSON name; a second put of the same key replaces the
         * first.
         */
        private var body: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        internal fun from(params: SessionUpdateParams) = apply {
            sessionId = params.sessionId
            // toMutableMap copies the map, so puts on this builder never reach the params it came
            // from.
            body = params.body.toMutableMap()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Accepts null, which clears an id set before.
         */
        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }

        /**
         * Writes to the same body map as putAdditionalBodyProperty, so whichever call runs last
         * decides "name".
         */
        fun name(name: String) = putAdditionalBodyProperty("name", JsonValue.from(name))

        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply { body[key] = value }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * Checks nothing, so the id may still be null and the body empty.
         */
        fun build(): SessionUpdateParams =
            SessionUpdateParams(sessionId, body.toImmutable(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
