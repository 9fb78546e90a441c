/*
 * Captures AgentTool.WebSearch as a generic type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class AgentToolWebSearchTypeReference : TypeReference<AgentTool.WebSearch>()
