/*
 * One page of a listing as the API sends it: the items, whether more follow, and the id of the
 * last item, which is the cursor of the next page. Each listing's response class names its item
 * type and how an item is validated.
 */
package com.openai.core

import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects

abstract class ListPageResponse<T : Any>
protected constructor(
    private val data: JsonField<List<T>>,
    private val hasMore: JsonField<Boolean>,
    private val lastId: JsonField<String>,
) {

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<List<T>> = data

    @JsonProperty("has_more") @ExcludeMissing fun _hasMore(): JsonField<Boolean> = hasMore

    @JsonProperty("last_id") @ExcludeMissing fun _lastId(): JsonField<String> = lastId

    abstract fun validate(): ListPageResponse<T>

    /** Validates every item with [item], and that has_more and last_id, when sent, have their types. */
    protected fun validateItems(item: (T) -> Unit) {
        data.getRequired("data").forEach(item)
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
        other is ListPageResponse<*> && other.javaClass == javaClass && data == other.data && hasMore == other.hasMore &&
            lastId == other.lastId

    override fun hashCode(): Int = Objects.hash(data, hasMore, lastId)

    override fun toString(): String = "${javaClass.simpleName}{data=$data, hasMore=$hasMore, lastId=$lastId}"
}
