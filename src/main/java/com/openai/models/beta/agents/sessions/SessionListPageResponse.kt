/*
 * One page of agent sessions as the API sends it: the agent sessions, whether more follow, and the
 * id of the last agent session, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.sessions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse
import com.openai.models.beta.agents.AgentSession

class SessionListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<AgentSession>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<AgentSession>(data, hasMore, lastId) {

    override fun validate(): SessionListPageResponse = apply { validateItems { it.validate() } }
}
