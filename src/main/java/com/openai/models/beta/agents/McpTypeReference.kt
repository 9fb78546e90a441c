/*
 * Keeps AgentToolParam.Mcp as a runtime type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class McpTypeReference : TypeReference<AgentToolParam.Mcp>()
