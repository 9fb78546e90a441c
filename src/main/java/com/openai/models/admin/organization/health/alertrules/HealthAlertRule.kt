/*
 * An organization health alert rule: a condition on one health metric, the filters that narrow
 * the traffic it watches, and where its notifications go. Fields are JsonFields, so data that does
 * not fit survives deserialization and fails only in validate(); validity() scores how much of it
 * fits. The create and update params send the same Condition, Filters and Notifications.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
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
import com.openai.core.checkRequired
import com.openai.core.getOrThrow
import com.openai.core.toImmutable
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Every field defaults to missing, so Jackson can build a rule from any JSON object. id, name and
 * condition are read through getRequired and the rest through getOptional, while the underscored
 * accessors hand back the raw JsonField for callers that need what was actually sent.
 */
class HealthAlertRule
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
    @JsonProperty("condition") @ExcludeMissing private val condition: JsonField<Condition> = JsonMissing.of(),
    @JsonProperty("filters") @ExcludeMissing private val filters: JsonField<Filters> = JsonMissing.of(),
    @JsonProperty("notifications") @ExcludeMissing private val notifications: JsonField<Notifications> = JsonMissing.of(),
    @JsonProperty("enabled") @ExcludeMissing private val enabled: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("created_at") @ExcludeMissing private val createdAt: JsonField<Long> = JsonMissing.of(),
) {

    // Collects JSON keys that match no declared property. putAdditionalProperty fills it during
    // deserialization and _additionalProperties writes it back out, so unknown keys survive a
    // round trip.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")

    fun name(): String = name.getRequired("name")

    fun condition(): Condition = condition.getRequired("condition")

    // filters, notifications, enabled and createdAt are optional: when one is absent from the JSON
    // its getter gives an empty Optional, not an exception.
    fun filters(): Optional<Filters> = filters.getOptional("filters")

    fun notifications(): Optional<Notifications> = notifications.getOptional("notifications")

    fun enabled(): Optional<Boolean> = enabled.getOptional("enabled")

    fun createdAt(): Optional<Long> = createdAt.getOptional("created_at")

    // Raw field access: unlike id(), this never throws and gives the field exactly as parsed,
    // whatever its shape.
    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("condition") @ExcludeMissing fun _condition(): JsonField<Condition> = condition

    @JsonProperty("filters") @ExcludeMissing fun _filters(): JsonField<Filters> = filters

    @JsonProperty("notifications") @ExcludeMissing fun _notifications(): JsonField<Notifications> = notifications

    @JsonProperty("enabled") @ExcludeMissing fun _enabled(): JsonField<Boolean> = enabled

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Long> = createdAt

    // Jackson calls this for each key with no @JsonProperty match; a repeated key keeps its last
    // value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    // @JsonAnyGetter makes Jackson write each entry as a top-level key next to the declared
    // fields.
    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Set only after a full validate() succeeds; a failed run leaves it false, so the next call
    // checks again.
    private var validated: Boolean = false

    // Calls each getter for its check and recurses into condition, filters and notifications; the
    // first bad field throws and stops the rest. Only the getRequired fields fail when absent, so
    // a rule with an id, a name and a valid condition and nothing else passes.
    fun validate(): HealthAlertRule = apply {
        if (validated) return@apply
        id()
        name()
        condition().validate()
        filters().ifPresent { it.validate() }
        notifications().ifPresent { it.validate() }
        enabled()
        createdAt()
        validated = true
    }

    // Any OpenAIInvalidDataException from validate(), including one from a nested condition or
    // enum, becomes false; other exceptions propagate.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    // Scores how much of the rule is well-formed: 1 for each known scalar, plus the nested
    // validity of condition, filters and notifications, and 0 for anything missing or mistyped.
    // Example: an id, a name and an ErrorRate with only threshold and type "error_rate" set scores
    // 1 + 1 + (1 + 1) = 4.
    internal fun validity(): Int =
        (if (id.asKnown().isPresent) 1 else 0) +
            (if (name.asKnown().isPresent) 1 else 0) +
            (condition.asKnown().getOrNull()?.validity() ?: 0) +
            (filters.asKnown().getOrNull()?.validity() ?: 0) +
            (notifications.asKnown().getOrNull()?.validity() ?: 0) +
            (if (enabled.asKnown().isPresent) 1 else 0) +
            (if (createdAt.asKnown().isPresent) 1 else 0)

    // Compares every field and the extra properties, so two rules that differ only in an unknown
    // key are unequal; the validated flag plays no part.
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is HealthAlertRule && id == other.id && name == other.name && condition == other.condition &&
                filters == other.filters && notifications == other.notifications && enabled == other.enabled &&
                createdAt == other.createdAt && additionalProperties == other.additionalProperties)

    override fun hashCode(): Int =
        Objects.hash(id, name, condition, filters, notifications, enabled, createdAt, additionalProperties)

    override fun toString(): String =
        "HealthAlertRule{id=$id, name=$name, condition=$condition, filters=$filters, notifications=$notifications, enabled=$enabled, createdAt=$createdAt, additionalProperties=$additionalProperties}"

    /** The metric a rule watches, one of four kinds chosen by the JSON "type" field. */
    @JsonDeserialize(using = Condition.Deserializer::class)
    @JsonSerialize(using = Condition.Serializer::class)
    class Condition
    // The factories and the deserializer each set at most one variant field. _json keeps the raw
    // object, and for an unrecognized type it is all there is.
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

        // The as* accessors throw through getOrThrow when a different variant is held; use the
        // Optional getters or accept() to branch without exceptions.
        fun asErrorRate(): ErrorRate = errorRate.getOrThrow("errorRate")

        fun asPromptCacheHitRate(): PromptCacheHitRate = promptCacheHitRate.getOrThrow("promptCacheHitRate")

        fun asRateLimitUtilization(): RateLimitUtilization = rateLimitUtilization.getOrThrow("rateLimitUtilization")

        fun asServiceTierFallbackRate(): ServiceTierFallbackRate =
            serviceTierFallbackRate.getOrThrow("serviceTierFallbackRate")

        // Present for every deserialized condition, known or not, and empty for one built by a
        // factory.
        fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

        // Dispatches on the first non-null variant in declaration order; with none set it hands
        // the raw _json to unknown.
        fun <T> accept(visitor: Visitor<T>): T =
            when {
                errorRate != null -> visitor.visitErrorRate(errorRate)
                promptCacheHitRate != null -> visitor.visitPromptCacheHitRate(promptCacheHitRate)
                rateLimitUtilization != null -> visitor.visitRateLimitUtilization(rateLimitUtilization)
                serviceTierFallbackRate != null -> visitor.visitServiceTierFallbackRate(serviceTierFallbackRate)
                else -> visitor.unknown(_json)
            }

        // Caches a passed validation in the same way as HealthAlertRule does.
        private var validated: Boolean = false

        // An unknown condition reaches the Visitor's default unknown(), which throws.
        fun validate(): Condition = apply {
            if (validated) return@apply
            accept(ValidateVisitor())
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

        // Returns the one variant that is set, or null for an unknown condition; equality,
        // hashing, toString and serialization all go through it.
        private fun variant(): Any? = errorRate ?: promptCacheHitRate ?: rateLimitUtilization ?: serviceTierFallbackRate

        // Known conditions compare by variant only, so a parsed ErrorRate equals a factory-built
        // one holding an equal ErrorRate, even though only the parsed one keeps _json. Two unknown
        // conditions compare their raw JSON.
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is Condition && variant() == other.variant() && (variant() != null || _json == other._json))

        // Hashes the variant when it is known and the raw JSON otherwise, matching what equals
        // compares.
        override fun hashCode(): Int = Objects.hash(variant() ?: _json)

        // The throwing branch needs both the variant and _json to be null, which neither the
        // factories nor the deserializer produce.
        override fun toString(): String =
            when {
                variant() != null -> "Condition{${variant()}}"
                _json != null -> "Condition{_unknown=$_json}"
                else -> throw IllegalStateException("Invalid Condition")
            }

        // Each factory fills one variant and leaves _json null.
        companion object {

            @JvmStatic fun ofErrorRate(errorRate: ErrorRate) = Condition(errorRate = errorRate)

            @JvmStatic
            fun ofPromptCacheHitRate(promptCacheHitRate: PromptCacheHitRate) =
                Condition(promptCacheHitRate = promptCacheHitRate)

            @JvmStatic
            fun ofRateLimitUtilization(rateLimitUtilization: RateLimitUtilization) =
                Condition(rateLimitUtilization = rateLimitUtilization)

            @JvmStatic
            fun ofServiceTierFallbackRate(serviceTierFallbackRate: ServiceTierFallbackRate) =
                Condition(serviceTierFallbackRate = serviceTierFallbackRate)
        }

        // Implement one method per known kind; override unknown to handle types that have no class
        // here instead of throwing.
        interface Visitor<out T> {

            fun visitErrorRate(errorRate: ErrorRate): T

            fun visitPromptCacheHitRate(promptCacheHitRate: PromptCacheHitRate): T

            fun visitRateLimitUtilization(rateLimitUtilization: RateLimitUtilization): T

            fun visitServiceTierFallbackRate(serviceTierFallbackRate: ServiceTierFallbackRate): T

            fun unknown(json: JsonValue?): T {
                throw OpenAIInvalidDataException("Unknown Condition: $json")
            }
        }

        /** Gives Jackson the full generic type of the ErrorRate condition. */
        class ErrorRateTypeReference : TypeReference<ErrorRate>()

        /** Gives Jackson the full generic type of the PromptCacheHitRate condition. */
        class PromptCacheHitRateTypeReference : TypeReference<PromptCacheHitRate>()

        /** Gives Jackson the full generic type of the RateLimitUtilization condition. */
        class RateLimitUtilizationTypeReference : TypeReference<RateLimitUtilization>()

        /** Gives Jackson the full generic type of the ServiceTierFallbackRate condition for binding. */
        class ServiceTierFallbackRateTypeReference : TypeReference<ServiceTierFallbackRate>()

        // Picks the variant from the "type" string alone. A known type whose body does not bind
        // through tryDeserialize, a missing or non-string type, and an unrecognized type all fall
        // through to an unknown Condition holding the raw JSON, so the problem surfaces in
        // validate(). Example: {"type":"latency","threshold":1} becomes Condition{_unknown=...}.
        internal class Deserializer : BaseDeserializer<Condition>(Condition::class) {

            override fun ObjectCodec.deserialize(node: JsonNode): Condition {
                val json = JsonValue.fromJsonNode(node)
                when (json.asObject().getOrNull()?.get("type")?.asString()?.getOrNull()) {
                    "error_rate" ->
                        tryDeserialize(node, ErrorRateTypeReference())?.let { return Condition(errorRate = it, _json = json) }
                    "prompt_cache_hit_rate" ->
                        tryDeserialize(node, PromptCacheHitRateTypeReference())?.let {
                            return Condition(promptCacheHitRate = it, _json = json)
                        }
                    "rate_limit_utilization" ->
                        tryDeserialize(node, RateLimitUtilizationTypeReference())?.let {
                            return Condition(rateLimitUtilization = it, _json = json)
                        }
                    "service_tier_fallback_rate" ->
                        tryDeserialize(node, ServiceTierFallbackRateTypeReference())?.let {
                            return Condition(serviceTierFallbackRate = it, _json = json)
                        }
                }
                return Condition(_json = json)
            }
        }

        internal class Serializer : BaseSerializer<Condition>(Condition::class) {

            override fun serialize(value: Condition, generator: JsonGenerator, provider: SerializerProvider) {
                when {
                    value.variant() != null -> generator.writeObject(value.variant())
                    value._json != null -> generator.writeObject(value._json)
                    else -> throw IllegalStateException("Invalid Condition")
                }
            }
        }

        /**
         * The share of requests that failed, over a window, limited to the given status codes or
         * status class when set.
         */
        class ErrorRate
        // type defaults to "error_rate", so a builder-made ErrorRate carries the right
        // discriminator while a parsed one keeps whatever the JSON held.
        @JsonCreator
        private constructor(
            @JsonProperty("threshold") @ExcludeMissing private val threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing private val windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("status_codes") @ExcludeMissing private val statusCodes: JsonField<List<Long>> = JsonMissing.of(),
            @JsonProperty("status_class") @ExcludeMissing private val statusClass: JsonField<StatusClass> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonValue.from("error_rate"),
        ) {

            // Only threshold is required; the window, status codes and status class may be absent.
            fun threshold(): Double = threshold.getRequired("threshold")

            fun windowMinutes(): Optional<Long> = windowMinutes.getOptional("window_minutes")

            fun statusCodes(): Optional<List<Long>> = statusCodes.getOptional("status_codes")

            fun statusClass(): Optional<StatusClass> = statusClass.getOptional("status_class")

            @JsonProperty("threshold") @ExcludeMissing fun _threshold(): JsonField<Double> = threshold

            @JsonProperty("window_minutes") @ExcludeMissing fun _windowMinutes(): JsonField<Long> = windowMinutes

            @JsonProperty("status_codes") @ExcludeMissing fun _statusCodes(): JsonField<List<Long>> = statusCodes

            @JsonProperty("status_class") @ExcludeMissing fun _statusClass(): JsonField<StatusClass> = statusClass

            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            // Checks the fields in order and stops at the first bad one; the type check comes
            // last, so a wrong type is reported only once the other fields pass.
            fun validate(): ErrorRate = apply {
                threshold()
                windowMinutes()
                statusCodes()
                statusClass().ifPresent { it.validate() }
                checkType(type, "error_rate")
            }

            // Example: threshold 0.05, status_codes [500, 503], status_class "5xx", no window and
            // type "error_rate" score 2 + 1 + 1 = 4.
            internal fun validity(): Int =
                knownCount(threshold, windowMinutes, statusCodes) +
                    (statusClass.asKnown().getOrNull()?.validity() ?: 0) +
                    typeScore(type, "error_rate")

            // Copies the raw fields, so an odd threshold or an unlisted status class carries over,
            // but status codes come across only when they parsed as a list of numbers. type is not
            // copied, so a rebuilt ErrorRate always gets "error_rate".
            fun toBuilder(): Builder =
                Builder().apply {
                    threshold = this@ErrorRate.threshold
                    windowMinutes = this@ErrorRate.windowMinutes
                    statusCodes = this@ErrorRate.statusCodes.asKnown().getOrNull()?.toMutableList()
                    statusClass = this@ErrorRate.statusClass
                }

            override fun equals(other: Any?): Boolean =
                other is ErrorRate && threshold == other.threshold && windowMinutes == other.windowMinutes &&
                    statusCodes == other.statusCodes && statusClass == other.statusClass && type == other.type

            override fun hashCode(): Int = Objects.hash(threshold, windowMinutes, statusCodes, statusClass, type)

            override fun toString(): String =
                "ErrorRate{threshold=$threshold, windowMinutes=$windowMinutes, statusCodes=$statusCodes, statusClass=$statusClass, type=$type}"

            companion object {
                @JvmStatic fun builder(): Builder = Builder()
            }

            class Builder internal constructor() {

                /**
                 * Starts as null rather than missing, so checkRequired in build() can tell that
                 * threshold was never given.
                 */
                internal var threshold: JsonField<Double>? = null
                internal var windowMinutes: JsonField<Long> = JsonMissing.of()
                /**
                 * Null until a codes setter runs; build() turns null into a missing field, so the
                 * key is left out, while an empty list that was set on purpose is kept.
                 */
                internal var statusCodes: MutableList<Long>? = null
                internal var statusClass: JsonField<StatusClass> = JsonMissing.of()

                fun threshold(threshold: Double) = apply { this.threshold = JsonField.of(threshold) }

                fun windowMinutes(windowMinutes: Long) = apply { this.windowMinutes = JsonField.of(windowMinutes) }

                fun statusCodes(statusCodes: List<Long>) = apply { this.statusCodes = statusCodes.toMutableList() }

                /**
                 * Starts a list on the first call and appends after that, so addStatusCode(500)
                 * then addStatusCode(503) gives [500, 503]; a later statusCodes(list) replaces it.
                 */
                fun addStatusCode(statusCode: Long) = apply {
                    statusCodes = (statusCodes ?: mutableListOf()).apply { add(statusCode) }
                }

                fun statusClass(statusClass: StatusClass) = apply { this.statusClass = JsonField.of(statusClass) }

                fun build(): ErrorRate =
                    ErrorRate(
                        checkRequired("threshold", threshold),
                        windowMinutes,
                        statusCodes?.let { JsonField.of(it.toImmutable()) } ?: JsonMissing.of(),
                        statusClass,
                    )
            }

            /** A whole class of HTTP statuses: "4xx" or "5xx". */
            class StatusClass @JsonCreator private constructor(private val value: JsonField<String>) :
                StringEnum(value, "status_class", setOf("4xx", "5xx")) {

                /**
                 * CLIENT_ERROR and SERVER_ERROR are the two values validate() accepts; of() takes
                 * any string, so an unlisted one is built without complaint and rejected only by
                 * validate().
                 */
                companion object {
                    @JvmField val CLIENT_ERROR = of("4xx")

                    @JvmField val SERVER_ERROR = of("5xx")

                    @JvmStatic fun of(value: String) = StatusClass(JsonField.of(value))
                }
            }
        }

        /** The share of prompt tokens served from the cache, over a window. */
        class PromptCacheHitRate
        // The fields go to ThresholdCondition, which holds them and does the checks and the
        // scoring.
        @JsonCreator
        private constructor(
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("prompt_cache_hit_rate"),
        ) : ThresholdCondition(threshold, windowMinutes, type, "prompt_cache_hit_rate") {

            // Checks the threshold, the window and that type is "prompt_cache_hit_rate"; nothing
            // is cached, so each call checks again.
            fun validate(): PromptCacheHitRate = apply { validateThreshold() }

            companion object {
                /**
                 * orMissing turns a null windowMinutes into a missing field, so of(0.8) leaves
                 * window_minutes out rather than writing null.
                 */
                @JvmStatic
                fun of(threshold: Double, windowMinutes: Long? = null) =
                    PromptCacheHitRate(JsonField.of(threshold), JsonField.ofNullable(windowMinutes).orMissing())
            }
        }

        /** How much of the rate limit the traffic uses, over a window. */
        class RateLimitUtilization
        @JsonCreator
        private constructor(
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("rate_limit_utilization"),
        ) : ThresholdCondition(threshold, windowMinutes, type, "rate_limit_utilization") {

            // The same checks as the other threshold-only kinds, against "rate_limit_utilization".
            fun validate(): RateLimitUtilization = apply { validateThreshold() }

            companion object {
                @JvmStatic
                fun of(threshold: Double, windowMinutes: Long? = null) =
                    RateLimitUtilization(JsonField.of(threshold), JsonField.ofNullable(windowMinutes).orMissing())
            }
        }

        /** The share of requests moved from their service tier to another, over a window. */
        class ServiceTierFallbackRate
        // Adds source_tier on top of the shared threshold fields. The superclass never sees it, so
        // the overrides below extend its checks, score, equality and text.
        @JsonCreator
        private constructor(
            @JsonProperty("threshold") @ExcludeMissing threshold: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("window_minutes") @ExcludeMissing windowMinutes: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("source_tier") @ExcludeMissing private val sourceTier: JsonField<SourceTier> = JsonMissing.of(),
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonValue.from("service_tier_fallback_rate"),
        ) : ThresholdCondition(threshold, windowMinutes, type, "service_tier_fallback_rate") {

            fun sourceTier(): Optional<SourceTier> = sourceTier.getOptional("source_tier")

            @JsonProperty("source_tier") @ExcludeMissing fun _sourceTier(): JsonField<SourceTier> = sourceTier

            fun validate(): ServiceTierFallbackRate = apply {
                validateThreshold()
                sourceTier().ifPresent { it.validate() }
            }

            // Example: a known threshold and type plus source_tier "flex" score 2 + 1 = 3; an
            // unlisted tier such as "batch" adds 0.
            override fun validity(): Int = super.validity() + (sourceTier.asKnown().getOrNull()?.validity() ?: 0)

            // super.equals already requires the same class; this also compares the tier, so two
            // fallback rates that differ only in tier are unequal.
            override fun equals(other: Any?): Boolean =
                super.equals(other) && other is ServiceTierFallbackRate && sourceTier == other.sourceTier

            override fun hashCode(): Int = Objects.hash(super.hashCode(), sourceTier)

            // Appends to the superclass text, giving ServiceTierFallbackRate{threshold=...,
            // windowMinutes=..., type=...}{sourceTier=...}.
            override fun toString(): String = "${super.toString()}{sourceTier=$sourceTier}"

            companion object {
                /**
                 * Both optional arguments go through orMissing, so of(0.1) sends only threshold
                 * and type. sourceTier comes second, before windowMinutes, unlike the other kinds'
                 * of().
                 */
                @JvmStatic
                fun of(threshold: Double, sourceTier: SourceTier? = null, windowMinutes: Long? = null) =
                    ServiceTierFallbackRate(
                        JsonField.of(threshold),
                        JsonField.ofNullable(windowMinutes).orMissing(),
                        JsonField.ofNullable(sourceTier).orMissing(),
                    )
            }

            /** The tier the requests were sent to before they fell back. */
            class SourceTier @JsonCreator private constructor(private val value: JsonField<String>) :
                StringEnum(value, "source_tier", setOf("priority", "flex", "scale", "default")) {

                /**
                 * Any string is accepted here; validate() rejects values other than priority,
                 * flex, scale and default.
                 */
                companion object {
                    @JvmStatic fun of(value: String) = SourceTier(JsonField.of(value))
                }
            }
        }

        /** What the three threshold-only kinds of condition share. */
        abstract class ThresholdCondition
        // expectedType is the discriminator each subclass passes for its own kind; both
        // validateThreshold and validity check type against it.
        internal constructor(
            private val threshold: JsonField<Double>,
            private val windowMinutes: JsonField<Long>,
            private val type: JsonValue,
            private val expectedType: String,
        ) {

            fun threshold(): Double = threshold.getRequired("threshold")

            fun windowMinutes(): Optional<Long> = windowMinutes.getOptional("window_minutes")

            @JsonProperty("threshold") @ExcludeMissing fun _threshold(): JsonField<Double> = threshold

            @JsonProperty("window_minutes") @ExcludeMissing fun _windowMinutes(): JsonField<Long> = windowMinutes

            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            // The shared check behind the subclasses' validate(): threshold must be present, the
            // window may be absent, and type must equal expectedType.
            internal fun validateThreshold() {
                threshold()
                windowMinutes()
                checkType(type, expectedType)
            }

            // Open so a subclass can add its own fields to the score, as ServiceTierFallbackRate
            // does. Example: threshold 0.9, window 15 and the right type score 3.
            internal open fun validity(): Int = knownCount(threshold, windowMinutes) + typeScore(type, expectedType)

            // javaClass must match, so a PromptCacheHitRate and a RateLimitUtilization with the
            // same threshold and window are unequal.
            override fun equals(other: Any?): Boolean =
                other is ThresholdCondition && javaClass == other.javaClass && threshold == other.threshold &&
                    windowMinutes == other.windowMinutes && type == other.type

            override fun hashCode(): Int = Objects.hash(threshold, windowMinutes, type)

            override fun toString(): String =
                "${javaClass.simpleName}{threshold=$threshold, windowMinutes=$windowMinutes, type=$type}"
        }
    }

    /** Narrows the traffic a rule watches; an empty or absent list places no limit. */
    class Filters
    // Only service tiers have a closed set of values; the other lists take any strings.
    @JsonCreator
    private constructor(
        @JsonProperty("models") @ExcludeMissing private val models: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("project_ids") @ExcludeMissing private val projectIds: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("observability_tags") @ExcludeMissing
        private val observabilityTags: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("service_tiers") @ExcludeMissing
        private val serviceTiers: JsonField<List<ServiceTier>> = JsonMissing.of(),
    ) {

        fun models(): Optional<List<String>> = models.getOptional("models")

        fun projectIds(): Optional<List<String>> = projectIds.getOptional("project_ids")

        fun observabilityTags(): Optional<List<String>> = observabilityTags.getOptional("observability_tags")

        fun serviceTiers(): Optional<List<ServiceTier>> = serviceTiers.getOptional("service_tiers")

        @JsonProperty("models") @ExcludeMissing fun _models(): JsonField<List<String>> = models

        @JsonProperty("project_ids") @ExcludeMissing fun _projectIds(): JsonField<List<String>> = projectIds

        @JsonProperty("observability_tags") @ExcludeMissing
        fun _observabilityTags(): JsonField<List<String>> = observabilityTags

        @JsonProperty("service_tiers") @ExcludeMissing fun _serviceTiers(): JsonField<List<ServiceTier>> = serviceTiers

        // Walks every service tier, so one unlisted value such as "turbo" fails the whole Filters
        // even when the other tiers are known.
        fun validate(): Filters = apply {
            models()
            projectIds()
            observabilityTags()
            serviceTiers().ifPresent { tiers -> tiers.forEach { it.validate() } }
        }

        // Example: models ["m1"], no project ids, tags ["prod"] and tiers ["flex", "turbo"] score
        // 2 + 1 = 3, since each tier scores on its own.
        internal fun validity(): Int =
            knownCount(models, projectIds, observabilityTags) +
                (serviceTiers.asKnown().getOrNull()?.sumOf { it.validity() } ?: 0)

        // Lists that did not parse as lists are dropped, so the builder starts them as unset.
        fun toBuilder(): Builder =
            Builder().apply {
                models = this@Filters.models.asKnown().getOrNull()?.toMutableList()
                projectIds = this@Filters.projectIds.asKnown().getOrNull()?.toMutableList()
                observabilityTags = this@Filters.observabilityTags.asKnown().getOrNull()?.toMutableList()
                serviceTiers = this@Filters.serviceTiers.asKnown().getOrNull()?.toMutableList()
            }

        override fun equals(other: Any?): Boolean =
            other is Filters && models == other.models && projectIds == other.projectIds &&
                observabilityTags == other.observabilityTags && serviceTiers == other.serviceTiers

        override fun hashCode(): Int = Objects.hash(models, projectIds, observabilityTags, serviceTiers)

        override fun toString(): String =
            "Filters{models=$models, projectIds=$projectIds, observabilityTags=$observabilityTags, serviceTiers=$serviceTiers}"

        companion object {
            @JvmStatic fun builder(): Builder = Builder()
        }

        /** Each list is copied in and out, so the builder and the built Filters never share edits. */
        class Builder internal constructor() {

            /**
             * Null means never set, which build() turns into a missing field; an empty list is
             * kept and sent.
             */
            internal var models: MutableList<String>? = null
            internal var projectIds: MutableList<String>? = null
            internal var observabilityTags: MutableList<String>? = null
            internal var serviceTiers: MutableList<ServiceTier>? = null

            fun models(models: List<String>) = apply { this.models = models.toMutableList() }

            /**
             * Creates the list on first use, so a builder that never calls a models setter leaves
             * models out.
             */
            fun addModel(model: String) = apply { models = (models ?: mutableListOf()).apply { add(model) } }

            fun projectIds(projectIds: List<String>) = apply { this.projectIds = projectIds.toMutableList() }

            fun addProjectId(projectId: String) = apply {
                projectIds = (projectIds ?: mutableListOf()).apply { add(projectId) }
            }

            fun observabilityTags(observabilityTags: List<String>) = apply {
                this.observabilityTags = observabilityTags.toMutableList()
            }

            fun serviceTiers(serviceTiers: List<ServiceTier>) = apply { this.serviceTiers = serviceTiers.toMutableList() }

            fun addServiceTier(serviceTier: ServiceTier) = apply {
                serviceTiers = (serviceTiers ?: mutableListOf()).apply { add(serviceTier) }
            }

            /**
             * Each list goes through listField, which wraps a set list with toImmutable and turns
             * an unset one into missing.
             */
            fun build(): Filters =
                Filters(listField(models), listField(projectIds), listField(observabilityTags), listField(serviceTiers))
        }

        // Unlisted tiers are kept so newer API values still parse; validate() and validity() then
        // treat them as unknown.
        class ServiceTier @JsonCreator private constructor(private val value: JsonField<String>) :
            StringEnum(value, "service_tier", setOf("default", "flex", "priority", "scale")) {

            companion object {
                @JvmStatic fun of(value: String) = ServiceTier(JsonField.of(value))
            }
        }
    }

    /** Where a firing rule is reported: any of email addresses and a webhook. */
    class Notifications
    // Both channels are optional, so an object with neither is valid and scores 0.
    @JsonCreator
    private constructor(
        @JsonProperty("email") @ExcludeMissing private val email: JsonField<Email> = JsonMissing.of(),
        @JsonProperty("webhook") @ExcludeMissing private val webhook: JsonField<Webhook> = JsonMissing.of(),
    ) {

        fun email(): Optional<Email> = email.getOptional("email")

        fun webhook(): Optional<Webhook> = webhook.getOptional("webhook")

        @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<Email> = email

        @JsonProperty("webhook") @ExcludeMissing fun _webhook(): JsonField<Webhook> = webhook

        fun validate(): Notifications = apply {
            email().ifPresent { it.validate() }
            webhook().ifPresent { it.validate() }
        }

        // Example: one email with addresses and no webhook scores 1.
        internal fun validity(): Int =
            (email.asKnown().getOrNull()?.validity() ?: 0) + (webhook.asKnown().getOrNull()?.validity() ?: 0)

        override fun equals(other: Any?): Boolean = other is Notifications && email == other.email && webhook == other.webhook

        override fun hashCode(): Int = Objects.hash(email, webhook)

        override fun toString(): String = "Notifications{email=$email, webhook=$webhook}"

        companion object {
            /**
             * Passing null for either channel leaves its key out via orMissing, so of(email = e)
             * writes only email.
             */
            @JvmStatic
            fun of(email: Email? = null, webhook: Webhook? = null) =
                Notifications(JsonField.ofNullable(email).orMissing(), JsonField.ofNullable(webhook).orMissing())
        }

        // addresses is required: an Email object without it fails validate(), though the
        // Notifications around it still parse.
        class Email @JsonCreator private constructor(
            @JsonProperty("addresses") @ExcludeMissing private val addresses: JsonField<List<String>> = JsonMissing.of()
        ) {

            fun addresses(): List<String> = addresses.getRequired("addresses")

            @JsonProperty("addresses") @ExcludeMissing fun _addresses(): JsonField<List<String>> = addresses

            fun validate(): Email = apply { addresses() }

            internal fun validity(): Int = knownCount(addresses)

            override fun equals(other: Any?): Boolean = other is Email && addresses == other.addresses

            /**
             * Hashes the field alone, in step with equals, which compares only addresses.
             */
            override fun hashCode(): Int = addresses.hashCode()

            override fun toString(): String = "Email{addresses=$addresses}"

            companion object {
                @JvmStatic fun of(addresses: List<String>) = Email(JsonField.of(addresses.toImmutable()))
            }
        }

        // url is required and taken as any string; nothing here checks its form.
        class Webhook @JsonCreator private constructor(
            @JsonProperty("url") @ExcludeMissing private val url: JsonField<String> = JsonMissing.of()
        ) {

            fun url(): String = url.getRequired("url")

            @JsonProperty("url") @ExcludeMissing fun _url(): JsonField<String> = url

            fun validate(): Webhook = apply { url() }

            internal fun validity(): Int = knownCount(url)

            override fun equals(other: Any?): Boolean = other is Webhook && url == other.url

            override fun hashCode(): Int = url.hashCode()

            override fun toString(): String = "Webhook{url=$url}"

            companion object {
                @JvmStatic fun of(url: String) = Webhook(JsonField.of(url))
            }
        }
    }

    /**
     * A string the API limits to known values. An unknown value is kept, so newer values survive,
     * and fails only in validate().
     */
    abstract class StringEnum
    // name labels the error messages and known is the allowed set that each subclass passes in.
    internal constructor(private val value: JsonField<String>, private val name: String, private val known: Set<String>) {

        // Through this @JsonValue accessor Jackson writes the enum as its bare value, not as an
        // object.
        @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

        // Returns the raw string even when it is not in known; throws only when the JSON value is
        // not a string at all.
        fun asString(): String = value.asString().orElseThrow { OpenAIInvalidDataException("`$name` is not a string") }

        // A non-string value gives null, which is never in known, so it counts as unknown too.
        fun isKnown(): Boolean = value.asString().getOrNull() in known

        fun validate() = apply {
            if (!isKnown()) throw OpenAIInvalidDataException("Unknown $name: $value")
        }

        internal fun validity(): Int = if (isKnown()) 1 else 0

        // javaClass must match, so ServiceTier.of("flex") and SourceTier.of("flex") are unequal
        // even though their strings agree.
        override fun equals(other: Any?): Boolean = other is StringEnum && javaClass == other.javaClass && value == other.value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = value.toString()
    }

    companion object {

        @JvmStatic fun builder(): Builder = Builder()

        /**
         * The constructor's default types always pass; only a parsed object whose "type" differs
         * from the class's discriminator fails here.
         */
        private fun checkType(type: JsonValue, expected: String) {
            if (type != JsonValue.from(expected)) throw OpenAIInvalidDataException("'type' is invalid, received $type")
        }

        private fun typeScore(type: JsonValue, expected: String): Int = if (type == JsonValue.from(expected)) 1 else 0

        /**
         * Counts the fields whose value parsed as the declared type; missing, null and mistyped
         * fields all count 0.
         */
        private fun knownCount(vararg fields: JsonField<*>): Int = fields.count { it.asKnown().isPresent }

        /**
         * A null list means never set and becomes missing; a set list, even an empty one, becomes
         * a present field.
         */
        private fun <T : Any> listField(list: List<T>?): JsonField<List<T>> =
            list?.let { JsonField.of(it.toImmutable()) } ?: JsonMissing.of()

        private fun <T : Any> JsonField<T>.orMissing(): JsonField<T> = if (isNull()) JsonMissing.of() else this
    }

    /** Builds a rule, as a test or a caller's own stand-in would receive it. */
    class Builder internal constructor() {

        /**
         * id, name and condition start as null so build() can reject any that were never set; the
         * optional fields start as missing and are left out when unset.
         */
        private var id: JsonField<String>? = null
        private var name: JsonField<String>? = null
        private var condition: JsonField<Condition>? = null
        private var filters: JsonField<Filters> = JsonMissing.of()
        private var notifications: JsonField<Notifications> = JsonMissing.of()
        private var enabled: JsonField<Boolean> = JsonMissing.of()
        private var createdAt: JsonField<Long> = JsonMissing.of()

        fun id(id: String) = apply { this.id = JsonField.of(id) }

        fun name(name: String) = apply { this.name = JsonField.of(name) }

        fun condition(condition: Condition) = apply { this.condition = JsonField.of(condition) }

        fun filters(filters: Filters) = apply { this.filters = JsonField.of(filters) }

        fun notifications(notifications: Notifications) = apply { this.notifications = JsonField.of(notifications) }

        fun enabled(enabled: Boolean) = apply { this.enabled = JsonField.of(enabled) }

        fun createdAt(createdAt: Long) = apply { this.createdAt = JsonField.of(createdAt) }

        /**
         * Builds without validating the condition or filters; call validate() on the result to
         * check nested values such as an unlisted service tier.
         */
        fun build(): HealthAlertRule =
            HealthAlertRule(
                checkRequired("id", id),
                checkRequired("name", name),
                checkRequired("condition", condition),
                filters,
                notifications,
                enabled,
                createdAt,
            )
    }
}
