/*
 * One page of memory stores as the API sends it: the memory stores, whether more follow, and the id
 * of the last memory store, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.memorystores

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class MemoryStoreListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<MemoryStore>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<MemoryStore>(data, hasMore, lastId) {

    override fun validate(): MemoryStoreListPageResponse = apply { validateItems { it.validate() } }
}
