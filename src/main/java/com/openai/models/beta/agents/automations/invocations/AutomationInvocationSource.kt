/*
 * Models what started an automation run as a two-variant union: a fixed manual marker object or an
 * AutomationInvocationSourceAutomation, with raw JSON kept for anything else. The Deserializer
 * reads the "type" field to pick a variant and stores the original JSON in _json. It falls back to
 * an unknown instance when the type is missing or unrecognized, when parsing fails, or when a
 * manual payload is not exactly {"type":"manual"}. Callers branch through accept with a Visitor.
 * validate caches success and validity scores the content, while the Serializer writes whichever
 * variant is set, else the raw JSON.
 */
package com.openai.models.beta.agents.automations.invocations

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
import com.openai.core.Utils
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * What initiated this run.
 *
 * - `manual` means the automation was run manually.
 * - `automation` means the automation was run by the automation itself.
 */
@JsonDeserialize(using = AutomationInvocationSource.Deserializer::class)
@JsonSerialize(using = AutomationInvocationSource.Serializer::class)
class AutomationInvocationSource
/**
 * The factories and Deserializer set at most one of manual and automation; an instance with
 * neither holds only _json, which is the unknown variant.
 */
private constructor(
    private val manual: JsonValue? = null,
    private val automation: AutomationInvocationSourceAutomation? = null,
    private val _json: JsonValue? = null,
) {

    fun manual(): Optional<JsonValue> = Optional.ofNullable(manual)

    fun automation(): Optional<AutomationInvocationSourceAutomation> = Optional.ofNullable(automation)

    fun isManual(): Boolean = manual != null

    fun isAutomation(): Boolean = automation != null

    fun asManual(): JsonValue = Utils.getOrThrow(manual, "manual")

    fun asAutomation(): AutomationInvocationSourceAutomation = Utils.getOrThrow(automation, "automation")

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    // manual is checked before automation, so manual would win if both were set; with neither,
    // unknown receives _json, and the default Visitor throws there.
    fun <T> accept(visitor: Visitor<T>): T {
        return when {
            manual != null -> visitor.visitManual(manual)
            automation != null -> visitor.visitAutomation(automation)
            else -> visitor.unknown(_json)
        }
    }

    // This is set only after a successful pass, so a failing validate repeats its checks and
    // throws again on each call.
    private var validated: Boolean = false

    fun validate(): AutomationInvocationSource = apply {
        if (validated) {
            return@apply
        }

        // The anonymous Visitor does not override unknown, so validate throws
        // OpenAIInvalidDataException for an instance holding neither variant.
        accept(
            object : Visitor<Unit> {
                override fun visitManual(manual: JsonValue) {
                    manual.let {
                        // The payload must equal the marker exactly; for example
                        // {"type":"manual","note":"x"} fails.
                        if (it != JsonValue.from(mapOf("type" to "manual"))) {
                            throw OpenAIInvalidDataException("'manual' is invalid, received $it")
                        }
                    }
                }

                override fun visitAutomation(automation: AutomationInvocationSourceAutomation) {
                    automation.validate()
                }
            }
        )
        validated = true
    }

    // Only OpenAIInvalidDataException becomes false; any other exception from validate still
    // propagates.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    /**
     * Returns a score indicating how many valid values are contained in this object recursively.
     */
    internal fun validity(): Int =
        accept(
            object : Visitor<Int> {
                // Scores 1 for the exact marker and 0 otherwise, while automation delegates to its
                // own recursive score.
                override fun visitManual(manual: JsonValue) =
                    if (manual == JsonValue.from(mapOf("type" to "manual"))) 1 else 0

                override fun visitAutomation(automation: AutomationInvocationSourceAutomation) =
                    automation.validity()

                override fun unknown(json: JsonValue?) = 0
            }
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // _json is compared only when both sides hold neither variant. So ofManual() equals a
        // deserialized manual instance even though only the latter keeps its raw JSON.
        return other is AutomationInvocationSource &&
            manual == other.manual &&
            automation == other.automation &&
            (manual != null || automation != null || _json == other._json)
    }

    // Consistent with equals, known variants hash without _json, so equal instances get equal
    // hashes.
    override fun hashCode(): Int =
        if (manual != null || automation != null) {
            Objects.hash(manual, automation)
        } else {
            Objects.hash(_json)
        }

    override fun toString(): String =
        when {
            manual != null -> "AutomationInvocationSource{manual=$manual}"
            automation != null -> "AutomationInvocationSource{automation=$automation}"
            // An instance with no field set cannot be printed and throws instead.
            _json != null -> "AutomationInvocationSource{_unknown=$_json}"
            else -> throw IllegalStateException("Invalid AutomationInvocationSource")
        }

    companion object {

        @JvmStatic
        fun ofManual(): AutomationInvocationSource =
            AutomationInvocationSource(JsonValue.from(mapOf("type" to "manual")))

        @JvmStatic
        fun ofAutomation(automation: AutomationInvocationSourceAutomation) =
            AutomationInvocationSource(automation = automation)
    }

    /**
     * An interface that defines how to map each variant of [AutomationInvocationSource] to a value
     * of type [T].
     */
    interface Visitor<out T> {

        fun visitManual(manual: JsonValue): T

        fun visitAutomation(automation: AutomationInvocationSourceAutomation): T

        /**
         * Maps an unknown variant of [AutomationInvocationSource] to a value of type [T].
         *
         * An instance of [AutomationInvocationSource] can contain an unknown variant if it was
         * deserialized from data that doesn't match any known variant.
         *
         * @throws OpenAIInvalidDataException in the default implementation.
         */
        fun unknown(json: JsonValue?): T {
            throw OpenAIInvalidDataException("Unknown AutomationInvocationSource")
        }
    }

    internal class Deserializer : BaseDeserializer<AutomationInvocationSource>(AutomationInvocationSource::class) {

        override fun ObjectCodec.deserialize(node: JsonNode): AutomationInvocationSource {
            val json = JsonValue.fromJsonNode(node)
            // type is non-null only when the node is an object whose "type" is a string; arrays,
            // primitives or a numeric type fall through to the unknown result.
            val type = json.asObject().getOrNull()?.get("type")?.asString()?.getOrNull()

            when (type) {
                "manual" -> {
                    // Any object parses as JsonValue, so isValid does the real filtering here:
                    // anything other than the exact marker becomes unknown, with json kept.
                    return tryDeserialize(node, jacksonTypeRef<JsonValue>())?.let {
                        AutomationInvocationSource(manual = it, _json = json)
                    }
                        ?.takeIf { it.isValid() } ?: AutomationInvocationSource(_json = json)
                }
                "automation" -> {
                    // Unlike the manual branch, this is not validated, so a payload that parses
                    // but fails automation.validate() still becomes the automation variant.
                    return tryDeserialize(node, jacksonTypeRef<AutomationInvocationSourceAutomation>())?.let {
                        AutomationInvocationSource(automation = it, _json = json)
                    } ?: AutomationInvocationSource(_json = json)
                }
            }

            // Keeping the raw JSON lets an unrecognized or missing type serialize back unchanged.
            return AutomationInvocationSource(_json = json)
        }
    }

    internal class Serializer : BaseSerializer<AutomationInvocationSource>(AutomationInvocationSource::class) {

        override fun serialize(
            value: AutomationInvocationSource,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            // Uses the same precedence as accept; unknown instances re-emit their original JSON.
            when {
                value.manual != null -> generator.writeObject(value.manual)
                value.automation != null -> generator.writeObject(value.automation)
                value._json != null -> generator.writeObject(value._json)
                else -> throw IllegalStateException("Invalid AutomationInvocationSource")
            }
        }
    }
}
