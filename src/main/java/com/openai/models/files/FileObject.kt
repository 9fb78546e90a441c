/*
 * An uploaded file, as the API returns it: its id and filename. Fields this SDK does not name are
 * kept by their JSON names in _additionalProperties().
 */
package com.openai.models.files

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

class FileObject
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("filename") @ExcludeMissing private val filename: JsonField<String> = JsonMissing.of(),
) {

    // Filled by the @JsonAnySetter below, one entry per JSON field other than id and filename. It
    // is not a constructor argument, so it starts empty.
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")

    // May be absent, unlike id.
    fun filename(): Optional<String> = filename.getOptional("filename")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("filename") @ExcludeMissing fun _filename(): JsonField<String> = filename

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    // @JsonAnyGetter writes these entries back beside id and filename, so fields this class does
    // not name survive a round trip.
    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    // Checks id and reads filename; the extra properties are never checked.
    fun validate(): FileObject = apply {
        id()
        filename()
    }

    // Includes the extra properties, so two files with the same id and filename differ if any
    // other field does.
    override fun equals(other: Any?): Boolean =
        other is FileObject && id == other.id && filename == other.filename && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, filename, additionalProperties)

    override fun toString(): String = "FileObject{id=$id, filename=$filename, additionalProperties=$additionalProperties}"
}
