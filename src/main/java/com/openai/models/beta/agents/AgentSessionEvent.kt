/*
 * One server-sent event of a streamed agent session: its type (for example "session.created" or
 * "session.completed") and, by their JSON names in _additionalProperties(), the rest of what it
 * carries, such as the session it reports on.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.TypedObject

class AgentSessionEvent
@JsonCreator
private constructor(@JsonProperty("type") @ExcludeMissing type: JsonField<String> = JsonMissing.of()) : TypedObject(type) {

    fun validate(): AgentSessionEvent = apply { type() }
}
