/*
 * One page of agent sessions as the API sends it: the agent sessions, whether more follow, and the
 * id of the last agent session, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.sessions

import com.openai.models.beta.agents.AgentSession
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects

class SessionListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing private val data: JsonField<List<AgentSession>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing private val hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing private val lastId: JsonField<String> = JsonMissing.of(),
) {

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<List<AgentSession>> = data

    @JsonProperty("has_more") @ExcludeMissing fun _hasMore(): JsonField<Boolean> = hasMore

    @JsonProperty("last_id") @ExcludeMissing fun _lastId(): JsonField<String> = lastId

    fun validate(): SessionListPageResponse = apply {
        data.getRequired("data").forEach { it.validate() }
        hasMore.getOptional("has_more")
        lastId.getOptional("last_id")
    }

    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            false
        }

    override fun equals(other: Any?): Boolean =
        other is SessionListPageResponse && data == other.data && hasMore == other.hasMore && lastId == other.lastId

    override fun hashCode(): Int = Objects.hash(data, hasMore, lastId)

    override fun toString(): String = "SessionListPageResponse{data=$data, hasMore=$hasMore, lastId=$lastId}"
}
