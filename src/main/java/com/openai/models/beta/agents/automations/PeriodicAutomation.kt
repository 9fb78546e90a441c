/*
 * An automation that runs on a cron schedule, as the API returns it: its id, name, schedule and
 * status ("active" or "paused"). Fields this SDK does not name (the target, the agent
 * configuration, the environment) are kept by their JSON names in _additionalProperties().
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.JsonValue
import com.openai.core.toImmutable
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects
import java.util.Optional

/**
 * Jackson builds this through the JsonCreator constructor. Keys the constructor leaves unbound go
 * to additionalProperties through the any-setter.
 */
class PeriodicAutomation
/**
 * Defaults of JsonMissing mean a key absent from the JSON ends up missing rather than null.
 */
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
    @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
    @JsonProperty("cron") @ExcludeMissing private val cron: JsonField<String> = JsonMissing.of(),
    @JsonProperty("status") @ExcludeMissing private val status: JsonField<String> = JsonMissing.of(),
) {

    // Written only by the private any-setter during deserialization.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")

    fun name(): Optional<String> = name.getOptional("name")

    // The cron string is read through getRequired each time the method is called.
    fun cron(): String = cron.getRequired("cron")

    /** "active" or "paused". */
    fun status(): String = status.getRequired("status")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("cron") @ExcludeMissing fun _cron(): JsonField<String> = cron

    @JsonProperty("status") @ExcludeMissing fun _status(): JsonField<String> = status

    // Jackson passes each unbound key here. A key that occurs twice keeps its last value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    // Returns the map through toImmutable; callers cannot reach the private setter.
    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Runs each accessor for its checks and drops the results. The first to throw ends validation,
    // in the order id, type, name, cron, status.
    fun validate(): PeriodicAutomation = apply {
        id()
        // Checked by hand because type has no typed accessor. A type of "once", or a missing type,
        // throws and names what was received.
        if (type != JsonValue.from("periodic")) throw OpenAIInvalidDataException("'type' is invalid, received $type")
        name()
        cron()
        status()
    }

    // Ranges from 0 to 5: it counts id, name, cron and status whose asKnown() is present, and adds
    // one if type is "periodic". For example, everything known except name gives 3 + 1 = 4, and
    // type "once" adds 0.
    internal fun validity(): Int =
        listOf(id, name, cron, status).count { it.asKnown().isPresent } + (if (type == JsonValue.from("periodic")) 1 else 0)

    // additionalProperties takes part in equality. hashCode hashes the same six values.
    override fun equals(other: Any?): Boolean =
        other is PeriodicAutomation && id == other.id && type == other.type && name == other.name && cron == other.cron &&
            status == other.status && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, type, name, cron, status, additionalProperties)

    override fun toString(): String =
        "PeriodicAutomation{id=$id, type=$type, name=$name, cron=$cron, status=$status, additionalProperties=$additionalProperties}"
}
