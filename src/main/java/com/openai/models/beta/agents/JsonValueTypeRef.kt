/*
 * Captures JsonValue as a Jackson type token for generic-safe deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

class JsonValueTypeRef : TypeReference<JsonValue>()
