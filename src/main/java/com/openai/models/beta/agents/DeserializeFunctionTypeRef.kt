/*
 * Wraps the Function tool type as a type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class DeserializeFunctionTypeRef : TypeReference<PersistedAgentTool.Function>()
