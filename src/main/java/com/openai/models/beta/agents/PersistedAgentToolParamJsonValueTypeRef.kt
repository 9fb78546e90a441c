/*
 * Subclasses Jackson's TypeReference so the JsonValue type stays readable at runtime despite
 * erasure.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

class PersistedAgentToolParamJsonValueTypeRef : TypeReference<JsonValue>()
