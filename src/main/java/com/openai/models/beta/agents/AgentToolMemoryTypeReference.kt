/*
 * Subclass that captures AgentTool.Memory as a Jackson TypeReference for deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class AgentToolMemoryTypeReference : TypeReference<AgentTool.Memory>()
