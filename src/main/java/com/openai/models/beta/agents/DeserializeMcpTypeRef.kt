/*
 * Wraps the Mcp tool type as a type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class DeserializeMcpTypeRef : TypeReference<PersistedAgentTool.Mcp>()
