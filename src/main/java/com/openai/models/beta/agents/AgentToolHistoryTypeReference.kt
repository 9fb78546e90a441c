/*
 * Subclass that captures AgentTool.History as a Jackson TypeReference for deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class AgentToolHistoryTypeReference : TypeReference<AgentTool.History>()
