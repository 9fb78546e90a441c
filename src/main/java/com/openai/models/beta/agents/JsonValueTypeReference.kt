/*
 * Keeps JsonValue as a runtime type token for Jackson deserialization targets.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

internal class JsonValueTypeReference : TypeReference<JsonValue>()
