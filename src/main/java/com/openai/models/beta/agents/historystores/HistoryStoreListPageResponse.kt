/*
 * One page of history stores as the API sends it: the history stores, whether more follow, and the
 * id of the last history store, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.historystores

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class HistoryStoreListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<HistoryStore>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<HistoryStore>(data, hasMore, lastId) {

    override fun validate(): HistoryStoreListPageResponse = apply { validateItems { it.validate() } }
}
