/*
 * Subclassing Jackson's TypeReference keeps AgentSessionMessage available as a full type token at
 * runtime.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class AgentSessionMessageTypeRef : TypeReference<AgentSessionMessage>()
