/*
 * Captures AgentTool.Mcp as a generic type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class AgentToolMcpTypeReference : TypeReference<AgentTool.Mcp>()
