/*
 * An organization health alert: an alert rule whose condition held, with the measurement that
 * made it fire. Fields are JsonFields, so data that does not fit survives deserialization and
 * fails only in validate(); validity() scores how much of it fits.
 */
package com.openai.models.admin.organization.health.alerts

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.openai.core.BaseDeserializer
import com.openai.core.BaseSerializer
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.getOrThrow
import com.openai.core.toImmutable
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Three fields are read through getRequired (id, alert_rule_id, measurement); status, group_by and
 * created_at are read through getOptional and come back as Optional. Jackson builds instances
 * through the private constructor, and each field defaults to JsonMissing when its key is absent.
 */
class HealthAlert
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("alert_rule_id") @ExcludeMissing private val alertRuleId: JsonField<String> = JsonMissing.of(),
    @JsonProperty("status") @ExcludeMissing private val status: JsonField<String> = JsonMissing.of(),
    @JsonProperty("measurement") @ExcludeMissing private val measurement: JsonField<Measurement> = JsonMissing.of(),
    @JsonProperty("group_by") @ExcludeMissing private val groupBy: JsonField<List<String>> = JsonMissing.of(),
    @JsonProperty("created_at") @ExcludeMissing private val createdAt: JsonField<Long> = JsonMissing.of(),
) {

    // Receives every JSON key that matches no constructor parameter through the any-setter below,
    // and the any-getter writes them back on serialization, so unknown keys survive a round trip
    // and also take part in equals and hashCode.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")

    fun alertRuleId(): String = alertRuleId.getRequired("alert_rule_id")

    fun status(): Optional<String> = status.getOptional("status")

    fun measurement(): Measurement = measurement.getRequired("measurement")

    fun groupBy(): Optional<List<String>> = groupBy.getOptional("group_by")

    fun createdAt(): Optional<Long> = createdAt.getOptional("created_at")

    // The underscore accessors return the raw JsonField with no check, so a caller can see a
    // missing or mistyped value without an exception; AlertListPageAsync.nextPageParams reads the
    // last item's id through _id and getOptional rather than id().
    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("alert_rule_id") @ExcludeMissing fun _alertRuleId(): JsonField<String> = alertRuleId

    @JsonProperty("status") @ExcludeMissing fun _status(): JsonField<String> = status

    @JsonProperty("measurement") @ExcludeMissing fun _measurement(): JsonField<Measurement> = measurement

    @JsonProperty("group_by") @ExcludeMissing fun _groupBy(): JsonField<List<String>> = groupBy

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Long> = createdAt

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Set only after every check in validate has passed, so a failed validation leaves it false
    // and the next call checks again, while a passed one makes later calls return at once.
    private var validated: Boolean = false

    // Calls each accessor for its checks in declaration order, so the first failing field throws
    // and stops the rest; measurement is checked in depth through its own validate, and the return
    // values are discarded.
    fun validate(): HealthAlert = apply {
        if (validated) return@apply
        id()
        alertRuleId()
        status()
        measurement().validate()
        groupBy()
        createdAt()
        validated = true
    }

    // Turns only OpenAIInvalidDataException into false; any other exception from validate reaches
    // the caller.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    // Scores one point for each of the five plain fields whose value is known, plus the
    // measurement's own score when the measurement is known. Example: all five fields known and an
    // absent measurement give 5 + 0 = 5.
    internal fun validity(): Int =
        listOf(id, alertRuleId, status, groupBy, createdAt).count { it.asKnown().isPresent } +
            (measurement.asKnown().getOrNull()?.validity() ?: 0)

    // Two alerts with the same declared fields but different unknown keys are unequal, because
    // additionalProperties is compared too.
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is HealthAlert && id == other.id && alertRuleId == other.alertRuleId && status == other.status &&
                measurement == other.measurement && groupBy == other.groupBy && createdAt == other.createdAt &&
                additionalProperties == other.additionalProperties)

    override fun hashCode(): Int =
        Objects.hash(id, alertRuleId, status, measurement, groupBy, createdAt, additionalProperties)

    override fun toString(): String =
        "HealthAlert{id=$id, alertRuleId=$alertRuleId, status=$status, measurement=$measurement, groupBy=$groupBy, createdAt=$createdAt, additionalProperties=$additionalProperties}"

    /** What the metric measured when the alert fired, one of four kinds chosen by the JSON "type" field. */
    @JsonDeserialize(using = Measurement.Deserializer::class)
    @JsonSerialize(using = Measurement.Serializer::class)
    class Measurement
    // Each slot holds one kind of measurement and _json the raw JSON; the Deserializer, the only
    // caller of this private constructor in the code here, sets at most one slot and always passes
    // _json, so an unrecognized measurement has every slot null and only _json set.
    private constructor(
        private val errorRate: ErrorRate? = null,
        private val promptCacheHitRate: PromptCacheHitRate? = null,
        private val rateLimitUtilization: RateLimitUtilization? = null,
        private val serviceTierFallbackRate: ServiceTierFallbackRate? = null,
        private val _json: JsonValue? = null,
    ) {

        fun errorRate(): Optional<ErrorRate> = Optional.ofNullable(errorRate)

        fun promptCacheHitRate(): Optional<PromptCacheHitRate> = Optional.ofNullable(promptCacheHitRate)

        fun rateLimitUtilization(): Optional<RateLimitUtilization> = Optional.ofNullable(rateLimitUtilization)

        fun serviceTierFallbackRate(): Optional<ServiceTierFallbackRate> = Optional.ofNullable(serviceTierFallbackRate)

        fun asErrorRate(): ErrorRate = errorRate.getOrThrow("errorRate")

        fun asPromptCacheHitRate(): PromptCacheHitRate = promptCacheHitRate.getOrThrow("promptCacheHitRate")

        fun asRateLimitUtilization(): RateLimitUtilization = rateLimitUtilization.getOrThrow("rateLimitUtilization")

        fun asServiceTierFallbackRate(): ServiceTierFallbackRate =
            serviceTierFallbackRate.getOrThrow("serviceTierFallbackRate")

        // Holds the raw JSON for every measurement the Deserializer produced, whether or not its
        // kind was recognized.
        fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

        // Checks the slots in a fixed order and calls the visitor for the first non-null one; with
        // no slot set it calls unknown with the raw JSON, which by default throws
        // OpenAIInvalidDataException.
        fun <T> accept(visitor: Visitor<T>): T =
            when {
                errorRate != null -> visitor.visitErrorRate(errorRate)
                promptCacheHitRate != null -> visitor.visitPromptCacheHitRate(promptCacheHitRate)
                rateLimitUtilization != null -> visitor.visitRateLimitUtilization(rateLimitUtilization)
                serviceTierFallbackRate != null -> visitor.visitServiceTierFallbackRate(serviceTierFallbackRate)
                else -> visitor.unknown(_json)
            }

        // Same caching as the alert's flag: set only once a ValidatingVisitor pass has returned
        // without throwing.
        private var validated: Boolean = false

        // An unknown measurement reaches the Visitor's default unknown(), which throws.
        fun validate(): Measurement = apply {
            if (validated) return@apply
            accept(ValidatingVisitor())
            validated = true
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: OpenAIInvalidDataException) {
                false
            }

        internal fun validity(): Int = accept(ValidityVisitor())

        // Returns whichever slot is set, or null for an unrecognized measurement; equals,
        // hashCode, toString and the Serializer all decide through it.
        private fun variant(): Any? = errorRate ?: promptCacheHitRate ?: rateLimitUtilization ?: serviceTierFallbackRate

        // Recognized measurements compare by their variant alone, so two with equal fields are
        // equal even if their raw JSON differs in extra keys; unrecognized ones, whose variant is
        // null, compare by raw JSON.
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is Measurement && variant() == other.variant() && (variant() != null || _json == other._json))

        // Hashes the same value that equals compares, the variant when set and the raw JSON
        // otherwise, so equal measurements hash alike.
        override fun hashCode(): Int = Objects.hash(variant() ?: _json)

        // Throws IllegalStateException only when neither a variant nor raw JSON is present, which
        // no Measurement from the Deserializer can reach since it always passes _json.
        override fun toString(): String =
            when {
                variant() != null -> "Measurement{${variant()}}"
                _json != null -> "Measurement{_unknown=$_json}"
                else -> throw IllegalStateException("Invalid Measurement")
            }

        interface Visitor<out T> {

            fun visitErrorRate(errorRate: ErrorRate): T

            fun visitPromptCacheHitRate(promptCacheHitRate: PromptCacheHitRate): T

            fun visitRateLimitUtilization(rateLimitUtilization: RateLimitUtilization): T

            fun visitServiceTierFallbackRate(serviceTierFallbackRate: ServiceTierFallbackRate): T

            /**
             * The default throws, so a visitor that does not override unknown fails on any
             * unrecognized measurement, which validate relies on.
             */
            fun unknown(json: JsonValue?): T {
                throw OpenAIInvalidDataException("Unknown Measurement: $json")
            }
        }

        internal class Deserializer : BaseDeserializer<Measurement>(Measurement::class) {

            /**
             * Picks the kind from the "type" string and tries to parse the node as that kind; for
             * example {"type": "error_rate", "value": 0.2, "threshold": 0.1} fills the ErrorRate
             * slot. A node that is not an object, lacks a string type, names another type or fails
             * to parse reaches the fallback below.
             */
            override fun ObjectCodec.deserialize(node: JsonNode): Measurement {
                val json = JsonValue.fromJsonNode(node)
                when (json.asObject().getOrNull()?.get("type")?.asString()?.getOrNull()) {
                    "error_rate" ->
                        tryDeserialize(node, ErrorRateTypeReference())?.let { return Measurement(errorRate = it, _json = json) }
                    "prompt_cache_hit_rate" ->
                        tryDeserialize(node, PromptCacheHitRateTypeReference())?.let {
                            return Measurement(promptCacheHitRate = it, _json = json)
                        }
                    "rate_limit_utilization" ->
                        tryDeserialize(node, RateLimitUtilizationTypeReference())?.let {
                            return Measurement(rateLimitUtilization = it, _json = json)
                        }
                    "service_tier_fallback_rate" ->
                        tryDeserialize(node, ServiceTierFallbackRateTypeReference())?.let {
                            return Measurement(serviceTierFallbackRate = it, _json = json)
                        }
                }
                // Keeps the node as raw JSON with no slot set, so reading does not fail here and
                // the error surfaces only when validate reaches unknown.
                return Measurement(_json = json)
            }
        }

        internal class Serializer : BaseSerializer<Measurement>(Measurement::class) {

            /**
             * Writes the recognized variant when there is one, otherwise the raw JSON, so an
             * unrecognized measurement is written back in the form it was read.
             */
            override fun serialize(value: Measurement, generator: JsonGenerator, provider: SerializerProvider) {
                when {
                    value.variant() != null -> generator.writeObject(value.variant())
                    value._json != null -> generator.writeObject(value._json)
                    else -> throw IllegalStateException("Invalid Measurement")
                }
            }
        }

        /** The share of requests that failed over the window. */
        class ErrorRate
        // The type defaults to "error_rate", the same string passed as expectedType, so an
        // ErrorRate built with that default passes the type check in validateReading.
        @JsonCreator
        private constructor(
            @JsonProperty("value") @ExcludeMissing value: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("error_rate"),
        ) : Reading(value, threshold, windowMinutes, type, "error_rate") {

            // Unlike Measurement, keeps no validated flag, so each call repeats every check.
            fun validate(): ErrorRate = apply { validateReading() }
        }

        /** The share of prompt tokens served from the cache over the window. */
        class PromptCacheHitRate
        @JsonCreator
        private constructor(
            @JsonProperty("value") @ExcludeMissing value: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("prompt_cache_hit_rate"),
        ) : Reading(value, threshold, windowMinutes, type, "prompt_cache_hit_rate") {

            fun validate(): PromptCacheHitRate = apply { validateReading() }
        }

        /** How much of the rate limit the traffic used over the window. */
        class RateLimitUtilization
        @JsonCreator
        private constructor(
            @JsonProperty("value") @ExcludeMissing value: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("rate_limit_utilization"),
        ) : Reading(value, threshold, windowMinutes, type, "rate_limit_utilization") {

            fun validate(): RateLimitUtilization = apply { validateReading() }
        }

        /** The share of requests moved off their service tier over the window. */
        class ServiceTierFallbackRate
        @JsonCreator
        private constructor(
            @JsonProperty("value") @ExcludeMissing value: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("service_tier_fallback_rate"),
        ) : Reading(value, threshold, windowMinutes, type, "service_tier_fallback_rate") {

            fun validate(): ServiceTierFallbackRate = apply { validateReading() }
        }

        /** What the four kinds of measurement share: the value read against the rule's threshold. */
        abstract class Reading
        // Carries the fields common to the four kinds; each subclass fixes expectedType to its own
        // type string, which validateReading and validity compare against the type value.
        internal constructor(
            private val value: JsonField<Double>,
            private val threshold: JsonField<Double>,
            private val windowMinutes: JsonField<Long>,
            private val type: JsonValue,
            private val expectedType: String,
        ) {

            fun value(): Double = value.getRequired("value")

            fun threshold(): Double = threshold.getRequired("threshold")

            fun windowMinutes(): Optional<Long> = windowMinutes.getOptional("window_minutes")

            @JsonProperty("value") @ExcludeMissing fun _value(): JsonField<Double> = value

            @JsonProperty("threshold") @ExcludeMissing fun _threshold(): JsonField<Double> = threshold

            @JsonProperty("window_minutes") @ExcludeMissing fun _windowMinutes(): JsonField<Long> = windowMinutes

            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            // Value and threshold must be present and readable while window_minutes may be absent,
            // and the type must equal expectedType; for example an error_rate reading with no
            // value throws in value() before the type is ever checked.
            internal fun validateReading() {
                value()
                threshold()
                windowMinutes()
                if (type != JsonValue.from(expectedType)) {
                    throw OpenAIInvalidDataException("'type' is invalid, received $type")
                }
            }

            // Scores at most 4: one each for a known value, threshold and window, plus one for a
            // matching type. Example: value and threshold known, window absent and type matching
            // give 2 + 1 = 3.
            internal fun validity(): Int =
                listOf(value, threshold, windowMinutes).count { it.asKnown().isPresent } +
                    (if (type == JsonValue.from(expectedType)) 1 else 0)

            // The class check keeps an ErrorRate and a ServiceTierFallbackRate with the same
            // numbers unequal; hashCode leaves the class out, so such pairs share a hash, which
            // equals allows.
            override fun equals(other: Any?): Boolean =
                other is Reading && javaClass == other.javaClass && value == other.value &&
                    threshold == other.threshold && windowMinutes == other.windowMinutes && type == other.type

            override fun hashCode(): Int = Objects.hash(value, threshold, windowMinutes, type)

            // Uses the runtime class name, so an ErrorRate prints as ErrorRate{...}.
            override fun toString(): String =
                "${javaClass.simpleName}{value=$value, threshold=$threshold, windowMinutes=$windowMinutes, type=$type}"
        }
    }
}
