/*
 * One run of an automation, as the API returns it: its id, the automation it belongs to, its
 * status, what started it (a manual call or the automation's schedule) and when it was created.
 * Fields this SDK does not name are kept by their JSON names in _additionalProperties().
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
import com.openai.core.toImmutable
import java.util.Objects

/**
 * Jackson creates it through the JsonCreator constructor. JSON keys the constructor does not bind
 * go to additionalProperties.
 */
class AutomationInvocation
/**
 * Each parameter defaults to JsonMissing, so a key left out of the JSON reads as missing, not
 * null.
 */
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("automation_id") @ExcludeMissing private val automationId: JsonField<String> = JsonMissing.of(),
    @JsonProperty("status") @ExcludeMissing private val status: JsonField<String> = JsonMissing.of(),
    @JsonProperty("source") @ExcludeMissing private val source: JsonField<AutomationInvocationSource> = JsonMissing.of(),
    @JsonProperty("created_at") @ExcludeMissing private val createdAt: JsonField<Long> = JsonMissing.of(),
) {

    // Written only by the private any-setter while the JSON is read.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")

    fun automationId(): String = automationId.getRequired("automation_id")

    fun status(): String = status.getRequired("status")

    // source is itself a model; it is read here through getRequired and checked further in
    // validate.
    fun source(): AutomationInvocationSource = source.getRequired("source")

    fun createdAt(): Long = createdAt.getRequired("created_at")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("automation_id") @ExcludeMissing fun _automationId(): JsonField<String> = automationId

    @JsonProperty("status") @ExcludeMissing fun _status(): JsonField<String> = status

    @JsonProperty("source") @ExcludeMissing fun _source(): JsonField<AutomationInvocationSource> = source

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Long> = createdAt

    // Receives each JSON key the constructor does not bind. When a key repeats, the last value
    // wins.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    // Exposed through toImmutable, and the setter is private, so callers cannot add entries.
    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Unlike the automation models, it checks no type value; it runs each accessor for its checks.
    // The first one that throws stops the rest.
    fun validate(): AutomationInvocation = apply {
        id()
        automationId()
        status()
        // Goes one level deeper, running the source's own validate once source() has returned it.
        source().validate()
        createdAt()
    }

    // All five fields and additionalProperties must match. hashCode hashes the same six values.
    override fun equals(other: Any?): Boolean =
        other is AutomationInvocation && id == other.id && automationId == other.automationId && status == other.status &&
            source == other.source && createdAt == other.createdAt && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, automationId, status, source, createdAt, additionalProperties)

    override fun toString(): String =
        "AutomationInvocation{id=$id, automationId=$automationId, status=$status, source=$source, createdAt=$createdAt, additionalProperties=$additionalProperties}"
}
