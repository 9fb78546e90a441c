/*
 * One page of automations as the API sends it: the automations, whether more follow, and the id
 * of the last automation, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class AutomationListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<Automation>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<Automation>(data, hasMore, lastId) {

    override fun validate(): AutomationListPageResponse = apply { validateItems { it.validate() } }
}
