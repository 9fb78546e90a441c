/*
 * The API's answer to deleting an agent session: the agent session's id and whether it was deleted.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects

/**
 * This class has no additional-properties map or any-setter, so it keeps only id and deleted, and
 * equality looks at those two alone.
 */
class AgentSessionDeleted
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("deleted") @ExcludeMissing private val deleted: JsonField<Boolean> = JsonMissing.of(),
) {

    fun id(): String = id.getRequired("id")

    // getRequired fails only when deleted is absent; a false value comes back as false, not as a
    // failure.
    fun deleted(): Boolean = deleted.getRequired("deleted")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("deleted") @ExcludeMissing fun _deleted(): JsonField<Boolean> = deleted

    fun validate(): AgentSessionDeleted = apply {
        id()
        deleted()
    }

    // Turns a failing validate() into false but catches only OpenAIInvalidDataException, so any
    // other exception still propagates to the caller.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    override fun equals(other: Any?): Boolean = other is AgentSessionDeleted && id == other.id && deleted == other.deleted

    override fun hashCode(): Int = Objects.hash(id, deleted)

    override fun toString(): String = "AgentSessionDeleted{id=$id, deleted=$deleted}"
}
