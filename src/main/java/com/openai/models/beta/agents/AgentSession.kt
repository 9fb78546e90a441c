/*
 * An agent session, as the API returns it: its id, name and status. Fields this SDK does not name
 * (the agent, its tools and input, the required actions) are kept by their JSON names in
 * _additionalProperties().
 */
package com.openai.models.beta.agents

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
import java.util.Optional

/**
 * A key absent from the JSON leaves its field as JsonMissing, so a partial object still
 * deserializes; the check happens only when an accessor or validate() reads the field.
 */
class AgentSession
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
    @JsonProperty("status") @ExcludeMissing private val status: JsonField<String> = JsonMissing.of(),
) {

    // Filled by putAdditionalProperty with each JSON key other than id, name and status; a key
    // seen twice keeps its later value.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    // getRequired fails when id is absent, so id() on a partial session throws instead of
    // returning null.
    fun id(): String = id.getRequired("id")

    // name is the one optional field: when it is absent this gives an empty Optional, not an
    // error.
    fun name(): Optional<String> = name.getOptional("name")

    fun status(): String = status.getRequired("status")

    // The raw JsonField as it came, so callers can inspect a missing or odd value without the
    // check that id() makes.
    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("status") @ExcludeMissing fun _status(): JsonField<String> = status

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Each accessor is called only for its check and its value is dropped; the first failing
    // required field ends validation, and the additional properties are not checked.
    fun validate(): AgentSession = apply {
        id()
        name()
        status()
    }

    // Compares the raw JsonFields and the additional properties, so two sessions that differ only
    // in a field this class does not name are unequal.
    override fun equals(other: Any?): Boolean =
        other is AgentSession && id == other.id && name == other.name && status == other.status &&
            additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, name, status, additionalProperties)

    override fun toString(): String =
        "AgentSession{id=$id, name=$name, status=$status, additionalProperties=$additionalProperties}"
}
