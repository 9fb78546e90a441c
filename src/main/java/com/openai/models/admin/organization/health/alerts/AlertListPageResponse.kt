/*
 * One page of health alerts as the API sends it: the rules, whether more follow, and the id
 * of the last rule, which is the cursor of the next page.
 */
package com.openai.models.admin.organization.health.alerts

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class AlertListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<HealthAlert>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<HealthAlert>(data, hasMore, lastId) {

    override fun validate(): AlertListPageResponse = apply { validateItems { it.validate() } }
}
