/*
 * Keeps AgentToolParam.WebSearch as a runtime type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class WebSearchTypeReference : TypeReference<AgentToolParam.WebSearch>()
