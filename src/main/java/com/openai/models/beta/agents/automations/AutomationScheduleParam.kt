/*
 * What a new automation is: periodic, on a cron schedule, or once, at a set time (Unix seconds),
 * with an optional name. Any other field (the target, the agent configuration) is put by its JSON
 * name. It is the JSON body of creating an automation.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.checkRequired
import com.openai.core.toImmutable
import java.util.Objects

class AutomationScheduleParam
private constructor(
    private val type: JsonValue,
    private val name: JsonField<String>,
    private val cron: JsonField<String>,
    private val runAt: JsonField<Long>,
    private val additionalProperties: Map<String, JsonValue>,
) {

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("cron") @ExcludeMissing fun _cron(): JsonField<String> = cron

    @JsonProperty("run_at") @ExcludeMissing fun _runAt(): JsonField<Long> = runAt

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties

    override fun equals(other: Any?): Boolean =
        other is AutomationScheduleParam && type == other.type && name == other.name && cron == other.cron &&
            runAt == other.runAt && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(type, name, cron, runAt, additionalProperties)

    override fun toString(): String =
        "AutomationScheduleParam{type=$type, name=$name, cron=$cron, runAt=$runAt, additionalProperties=$additionalProperties}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var type: JsonValue? = null
        private var name: JsonField<String> = JsonMissing.of()
        private var cron: JsonField<String> = JsonMissing.of()
        private var runAt: JsonField<Long> = JsonMissing.of()
        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        /** Runs on the given cron schedule; replaces a one-time schedule set before. */
        fun periodic(cron: String) = apply {
            type = JsonValue.from("periodic")
            this.cron = JsonField.of(cron)
            runAt = JsonMissing.of()
        }

        /** Runs once, at the given Unix time; replaces a periodic schedule set before. */
        fun once(runAt: Long) = apply {
            type = JsonValue.from("once")
            this.runAt = JsonField.of(runAt)
            cron = JsonMissing.of()
        }

        fun name(name: String) = apply { this.name = JsonField.of(name) }

        fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

        /** Fails when no schedule is set, since the API needs one. */
        fun build(): AutomationScheduleParam =
            AutomationScheduleParam(checkRequired("schedule", type), name, cron, runAt, additionalProperties.toImmutable())
    }
}
