/*
 * Holds one of two automation variants, PeriodicAutomation or OneTimeAutomation, chosen by the
 * JSON "type" field. It also holds the raw JSON when the instance came from deserialization.
 * accept() dispatches to whichever variant is set, and falls back to unknown(_json) when neither
 * is set. validate(), validity(), equals, hashCode, toString and the Serializer all branch on the
 * same priority: periodic, then once, then raw JSON. validate() caches success in a mutable flag,
 * so repeat calls on a valid instance skip the checks.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.openai.core.BaseDeserializer
import com.openai.core.BaseSerializer
import com.openai.core.JsonValue
import com.openai.core.getOrThrow
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Configuration for an automation. */
@JsonDeserialize(using = Automation.Deserializer::class)
@JsonSerialize(using = Automation.Serializer::class)
class Automation
private constructor(
    private val periodic: PeriodicAutomation? = null,
    private val once: OneTimeAutomation? = null,
    private val _json: JsonValue? = null,
) {

    fun periodic(): Optional<PeriodicAutomation> = Optional.ofNullable(periodic)

    fun once(): Optional<OneTimeAutomation> = Optional.ofNullable(once)

    fun isPeriodic(): Boolean = periodic != null

    fun isOnce(): Boolean = once != null

    fun asPeriodic(): PeriodicAutomation = periodic.getOrThrow("periodic")

    fun asOnce(): OneTimeAutomation = once.getOrThrow("once")

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    fun <T> accept(visitor: Visitor<T>): T {
        return when {
            periodic != null -> visitor.visitPeriodic(periodic)
            once != null -> visitor.visitOnce(once)
            else -> visitor.unknown(_json)
        }
    }

    // This flag is set only after every check passes, so a failed validate() runs again on the
    // next call.
    private var validated: Boolean = false

    fun validate(): Automation = apply {
        if (validated) {
            return@apply
        }

        // The anonymous visitor keeps the default unknown(). An instance that matched no variant
        // therefore throws OpenAIInvalidDataException, and isValid() reports false for it.
        accept(
            object : Visitor<Unit> {
                override fun visitPeriodic(periodic: PeriodicAutomation) {
                    periodic.validate()
                }

                override fun visitOnce(once: OneTimeAutomation) {
                    once.validate()
                }
            }
        )
        validated = true
    }

    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    internal fun validity(): Int =
        accept(
            object : Visitor<Int> {
                override fun visitPeriodic(periodic: PeriodicAutomation) = periodic.validity()

                override fun visitOnce(once: OneTimeAutomation) = once.validity()

                // An unknown variant scores 0 here instead of throwing.
                override fun unknown(json: JsonValue?) = 0
            }
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // When a variant is set, only the variants are compared and _json is ignored. A
        // deserialized instance therefore equals one built with ofPeriodic from an equal
        // PeriodicAutomation, even though the latter has no _json. Raw JSON decides equality only
        // when both have no variant.
        return other is Automation &&
            periodic == other.periodic &&
            once == other.once &&
            (periodic != null || once != null || _json == other._json)
    }

    override fun hashCode(): Int {
        // Hashes only what equals compares, so equal instances get equal hashes.
        return if (periodic != null || once != null) {
            Objects.hash(periodic, once)
        } else {
            Objects.hash(_json)
        }
    }

    override fun toString(): String =
        when {
            periodic != null -> "Automation{periodic=$periodic}"
            once != null -> "Automation{once=$once}"
            _json != null -> "Automation{_unknown=$_json}"
            else -> throw IllegalStateException("Invalid Automation")
        }

    companion object {

        /**
         * The factories leave _json null. The Serializer then writes the typed variant.
         */
        @JvmStatic fun ofPeriodic(periodic: PeriodicAutomation) = Automation(periodic = periodic)

        @JvmStatic fun ofOnce(once: OneTimeAutomation) = Automation(once = once)
    }

    /**
     * An interface that defines how to map each variant of [Automation] to a value of type [T].
     */
    interface Visitor<out T> {

        fun visitPeriodic(periodic: PeriodicAutomation): T

        fun visitOnce(once: OneTimeAutomation): T

        /**
         * Maps an unknown variant of [Automation] to a value of type [T].
         *
         * An instance of [Automation] can contain an unknown variant if it was deserialized from
         * data that doesn't match any known variant.
         *
         * @throws OpenAIInvalidDataException in the default implementation.
         */
        fun unknown(json: JsonValue?): T {
            throw OpenAIInvalidDataException("Unknown Automation")
        }
    }

    internal class Deserializer : BaseDeserializer<Automation>(Automation::class) {

        override fun ObjectCodec.deserialize(node: JsonNode): Automation {
            val json = JsonValue.fromJsonNode(node)
            // The type is null when the node is not an object, or has no "type", or has a
            // non-string "type". Any of these, like an unrecognized type string, ends in an
            // unknown Automation.
            val type = json.asObject().getOrNull()?.get("type")?.asString()?.getOrNull()

            when (type) {
                "periodic" -> {
                    // If the typed parse returns null, control falls past the when and the node is
                    // kept only as raw JSON.
                    tryDeserialize(node, jacksonTypeRef<PeriodicAutomation>())?.let { periodic ->
                        return Automation(periodic = periodic, _json = json)
                    }
                }
                "once" -> {
                    tryDeserialize(node, jacksonTypeRef<OneTimeAutomation>())?.let { once ->
                        return Automation(once = once, _json = json)
                    }
                }
            }

            // Unknown data is preserved rather than rejected. Rejection is deferred to validate(),
            // and validity() scores it 0.
            return Automation(_json = json)
        }
    }

    internal class Serializer : BaseSerializer<Automation>(Automation::class) {

        override fun serialize(
            value: Automation,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            // The typed variant is written in preference to the stored raw JSON. The raw JSON is
            // written only for unknown instances, which round-trip unchanged.
            when {
                value.periodic != null -> generator.writeObject(value.periodic)
                value.once != null -> generator.writeObject(value.once)
                value._json != null -> generator.writeObject(value._json)
                else -> throw IllegalStateException("Invalid Automation")
            }
        }
    }
}
