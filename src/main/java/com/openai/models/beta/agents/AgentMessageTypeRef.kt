/*
 * Subclassing Jackson's TypeReference keeps the nested AgentSessionItem.AgentMessage available as
 * a runtime type token.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class AgentMessageTypeRef :
  TypeReference<AgentSessionItem.AgentMessage>()
