/*
 * A message given as input in its short form: a role ("user", "assistant", "system" or
 * "developer") and content, either text or a list of content parts. Other fields are kept by their
 * JSON names in _additionalProperties().
 */
package com.openai.models.responses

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

class EasyInputMessage
@JsonCreator
private constructor(
    @JsonProperty("role") @ExcludeMissing private val role: JsonField<String> = JsonMissing.of(),
    @JsonProperty("content") @ExcludeMissing private val content: JsonValue = JsonMissing.of(),
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun role(): String = role.getRequired("role")

    /** The text, or the list of content parts, as sent. */
    @JsonProperty("content") @ExcludeMissing fun _content(): JsonValue = content

    @JsonProperty("role") @ExcludeMissing fun _role(): JsonField<String> = role

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    override fun equals(other: Any?): Boolean =
        other is EasyInputMessage && role == other.role && content == other.content &&
            additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(role, content, additionalProperties)

    override fun toString(): String = "EasyInputMessage{role=$role, content=$content, additionalProperties=$additionalProperties}"
}
