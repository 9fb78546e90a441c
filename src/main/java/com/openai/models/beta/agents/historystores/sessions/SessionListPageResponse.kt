/*
 * One page of the sessions of one history store as the API sends it: the the sessions of one
 * history store, whether more follow, and the id of the last session, which is the cursor of the
 * next page.
 */
package com.openai.models.beta.agents.historystores.sessions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class SessionListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<HistoryStoreSession>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<HistoryStoreSession>(data, hasMore, lastId) {

    override fun validate(): SessionListPageResponse = apply { validateItems { it.validate() } }
}
