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
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects

class TemplateListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing private val data: JsonField<List<EnvironmentTemplate>> = JsonMissing.of(),
    @JsonProperty("has_more") @ExcludeMissing private val hasMore: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("last_id") @ExcludeMissing private val lastId: JsonField<String> = JsonMissing.of(),
) {

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<List<EnvironmentTemplate>> = data

    @JsonProperty("has_more") @ExcludeMissing fun _hasMore(): JsonField<Boolean> = hasMore

    @JsonProperty("last_id") @ExcludeMissing fun _lastId(): JsonField<String> = lastId

    fun validate(): TemplateListPageResponse = apply {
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
        other is TemplateListPageResponse && data == other.data && hasMore == other.hasMore && lastId == other.lastId

    override fun hashCode(): Int = Objects.hash(data, hasMore, lastId)

    override fun toString(): String = "TemplateListPageResponse{data=$data, hasMore=$hasMore, lastId=$lastId}"
}
