/*
 * Subclass that captures PersistedAgentTool.Memory as a Jackson TypeReference for deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class PersistedAgentToolMemoryTypeReference : TypeReference<PersistedAgentTool.Memory>()
