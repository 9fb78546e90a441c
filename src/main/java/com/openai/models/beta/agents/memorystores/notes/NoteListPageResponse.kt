/*
 * One page of the notes of one memory store as the API sends it: the the notes of one memory store,
 * whether more follow, and the id of the last note, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.memorystores.notes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class NoteListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<MemoryNote>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<MemoryNote>(data, hasMore, lastId) {

    override fun validate(): NoteListPageResponse = apply { validateItems { it.validate() } }
}
