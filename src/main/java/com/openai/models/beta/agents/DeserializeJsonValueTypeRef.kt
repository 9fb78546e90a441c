/*
 * Wraps JsonValue as a generic type token that Jackson can deserialize into.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

class DeserializeJsonValueTypeRef : TypeReference<JsonValue>()
