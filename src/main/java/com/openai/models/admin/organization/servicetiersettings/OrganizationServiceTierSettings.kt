/*
 * The organization's service tier settings as the API returns them. No file of this SDK names their fields, so
 * every field is kept as it came, by its JSON name, in _additionalProperties().
 */
package com.openai.models.admin.organization.servicetiersettings

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.openai.core.ExcludeMissing
import com.openai.core.JsonValue
import com.openai.core.toImmutable

class OrganizationServiceTierSettings @JsonCreator private constructor() {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties.toImmutable()

    /** Nothing here has a required shape, so any object the API returns is valid. */
    fun validate(): OrganizationServiceTierSettings = this

    override fun equals(other: Any?): Boolean =
        this === other || (other is OrganizationServiceTierSettings && additionalProperties == other.additionalProperties)

    override fun hashCode(): Int = additionalProperties.hashCode()

    override fun toString(): String = "OrganizationServiceTierSettings{additionalProperties=$additionalProperties}"
}
