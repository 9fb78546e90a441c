/*
 * One page of invocations as the API sends it: the invocations, whether more follow, and the id
 * of the last invocation, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.automations.invocations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class InvocationListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<AutomationInvocation>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<AutomationInvocation>(data, hasMore, lastId) {

    override fun validate(): InvocationListPageResponse = apply { validateItems { it.validate() } }
}
