/*
 * One page of environment templates as the API sends it: the environment templates, whether more
 * follow, and the id of the last environment template, which is the cursor of the next page.
 */
package com.openai.models.beta.agents.environments.templates

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.ListPageResponse

class TemplateListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing data: JsonField<List<EnvironmentTemplate>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing lastId: JsonField<String> = JsonMissing.of(),
) : ListPageResponse<EnvironmentTemplate>(data, hasMore, lastId) {

    override fun validate(): TemplateListPageResponse = apply { validateItems { it.validate() } }
}
