/*
 * An environment template, as the API returns it: its id and name. Fields this SDK does not name
 * are kept by their JSON names in _additionalProperties().
 */
package com.openai.models.beta.agents.environments.templates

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

class EnvironmentTemplate
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
) {

    // Filled during deserialization with every JSON key other than id and name, and written back
    // out through _additionalProperties, which carries @JsonAnyGetter.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    // id is required, so this getter goes through getRequired. name() uses getOptional and gives
    // an empty Optional when the field is absent.
    fun id(): String = id.getRequired("id")

    fun name(): Optional<String> = name.getOptional("name")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    // Jackson calls this once for each unmapped key, and a repeated key replaces the earlier
    // value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Calls both getters only for their checks and returns this same object, so it can be chained
    // after deserialization.
    fun validate(): EnvironmentTemplate = apply {
        id()
        name()
    }

    // additionalProperties take part, so two templates with the same id and name but different
    // extra keys are not equal.
    override fun equals(other: Any?): Boolean =
        other is EnvironmentTemplate && id == other.id && name == other.name && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, name, additionalProperties)

    override fun toString(): String = "EnvironmentTemplate{id=$id, name=$name, additionalProperties=$additionalProperties}"
}
