/*
 * One event that the server sends on a realtime connection: its type (for example
 * "session.created", "session.updated" or "error") and, by their JSON names in
 * _additionalProperties(), the rest of what it carries, such as the session or the error.
 */
package com.openai.models.realtime

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.TypedObject

class RealtimeServerEvent
@JsonCreator
private constructor(@JsonProperty("type") @ExcludeMissing type: JsonField<String> = JsonMissing.of()) : TypedObject(type) {

    fun validate(): RealtimeServerEvent = apply { type() }
}
