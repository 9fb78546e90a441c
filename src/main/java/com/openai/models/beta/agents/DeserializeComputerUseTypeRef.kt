/*
 * Wraps the ComputerUse tool type as a type token for Jackson deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class DeserializeComputerUseTypeRef : TypeReference<PersistedAgentTool.ComputerUse>()
