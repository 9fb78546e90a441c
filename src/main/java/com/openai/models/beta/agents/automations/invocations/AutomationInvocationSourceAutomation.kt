/*
 * Models the automation variant of an invocation source: an automation payload plus a constant
 * `type` tag that must be "automation", plus any JSON keys not declared here. Jackson builds
 * instances through the annotated constructor, sending unknown keys to the any-setter, while code
 * builds them through `Builder`. Checking is lazy: nothing is checked on construction, and
 * `validate` checks the nested automation and the tag later. `validity` scores partial matches
 * instead of throwing.
 */
package com.openai.models.beta.agents.automations.invocations

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.checkRequired
import com.openai.core.collectAllProperties
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.automations.Automation
import com.openai.models.beta.agents.automations.OneTimeAutomation
import com.openai.models.beta.agents.automations.PeriodicAutomation
import java.util.Collections
import java.util.Objects
import kotlin.jvm.JvmStatic
import kotlin.jvm.optionals.getOrNull

class AutomationInvocationSourceAutomation
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val automation: JsonField<Automation>,
    private val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Absent keys default to JsonMissing, so deserialization accepts incomplete JSON and leaves
    // the errors for `validate`.
    @JsonCreator
    private constructor(
        @JsonProperty("automation") @ExcludeMissing automation: JsonField<Automation> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.of(),
    ) : this(automation, type, mutableMapOf())

    // Typed access to the field; `_automation` returns the raw field, including missing or unknown
    // values.
    fun automation(): Automation = automation.getRequired("automation")

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

    @JsonProperty("automation") @ExcludeMissing fun _automation(): JsonField<Automation> = automation

    // Jackson calls this for each key not bound to a declared property, which fills the map the
    // primary constructor started empty.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    fun _allProperties(): Map<String, JsonValue> =
        collectAllProperties(additionalProperties, "automation" to automation, "type" to type)

    @Deprecated("Use _allProperties() to access both declared and additional JSON properties.")
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    fun toBuilder(): Builder = Builder().from(this)

    // Once set, later `validate` calls return at once without checking again.
    private var validated: Boolean = false

    fun validate(): AutomationInvocationSourceAutomation {
        if (validated) return this
        automation().validate()
        // Only the exact JSON string "automation" passes; a missing tag fails too.
        _type().let { if (it != JsonValue.from("automation")) throw OpenAIInvalidDataException("'type' is invalid, received $it") }
        validated = true
        return this
    }

    // Only OpenAIInvalidDataException becomes false; any other exception still propagates.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    // Adds the nested automation's own score to one point for a correct tag: a known automation
    // scoring 3 with the right tag gives 4, and a missing automation with a wrong tag gives 0.
    internal fun validity(): Int = (automation.asKnown().getOrNull()?.validity() ?: 0) + (if (type == JsonValue.from("automation")) 1 else 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AutomationInvocationSourceAutomation && automation == other.automation && type == other.type && additionalProperties == other.additionalProperties
    }

    // Computed once on first use, since the fields do not change after construction outside
    // deserialization.
    private val hashCode: Int by lazy { Objects.hash(automation, type, additionalProperties) }

    override fun hashCode(): Int = hashCode

    override fun toString(): String = "AutomationInvocationSourceAutomation{automation=$automation, type=$type, additionalProperties=$additionalProperties}"

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder() {

        private var automation: JsonField<Automation>? = null

        /**
         * Defaults to the only value `validate` accepts, so callers rarely need `type`.
         */
        private var type: JsonValue = JsonValue.from("automation")

        private var additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        /**
         * Copies the map so that edits in the builder never reach the source instance.
         */
        internal fun from(automationInvocationSourceAutomation: AutomationInvocationSourceAutomation) = apply {
            this.automation = automationInvocationSourceAutomation.automation
            this.type = automationInvocationSourceAutomation.type
            this.additionalProperties = automationInvocationSourceAutomation.additionalProperties.toMutableMap()
        }

        fun automation(automation: Automation) = automation(JsonField.of(automation))

        fun automation(automation: JsonField<Automation>) = apply { this.automation = automation }

        /**
         * Wraps each concrete variant into the `Automation` union before storing it.
         */
        fun automation(periodic: PeriodicAutomation) = automation(Automation.ofPeriodic(periodic))

        fun automation(once: OneTimeAutomation) = automation(Automation.ofOnce(once))

        fun type(type: JsonValue) = apply { this.type = type }

        /**
         * Replaces all existing extra properties rather than merging with them.
         */
        fun additionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
            this.additionalProperties.clear()
            putAllAdditionalProperties(additionalProperties)
        }

        fun putAdditionalProperty(key: String, value: JsonValue) = apply { this.additionalProperties.put(key, value) }

        fun putAllAdditionalProperties(additionalProperties: Map<String, JsonValue>) = apply { this.additionalProperties.putAll(additionalProperties) }

        fun removeAdditionalProperty(key: String) = apply { this.additionalProperties.remove(key) }

        fun removeAllAdditionalProperties(keys: Set<String>) = apply { keys.forEach(::removeAdditionalProperty) }

        /**
         * `checkRequired` rejects a null `automation` field, and copying the map keeps later
         * builder edits out of the built instance.
         */
        fun build(): AutomationInvocationSourceAutomation = AutomationInvocationSourceAutomation(checkRequired("automation", automation), type, additionalProperties.toMutableMap())
    }
}
