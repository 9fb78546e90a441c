/*
 * One item of a response's output (a message, a function call, a reasoning item and so on), as
 * the API returns it: its type, and every field by its JSON name in _additionalProperties(). It
 * serializes back to the same JSON, which is what ResponseInputItems reads.
 */
package com.openai.models.responses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.TypedObject

class ResponseOutputItem
@JsonCreator
private constructor(@JsonProperty("type") @ExcludeMissing type: JsonField<String> = JsonMissing.of()) : TypedObject(type) {

    fun validate(): ResponseOutputItem = apply { type() }
}
