/*
 * Subclass that captures AgentToolParam.History as a Jackson TypeReference for deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class AgentToolParamHistoryTypeReference : TypeReference<AgentToolParam.History>()
