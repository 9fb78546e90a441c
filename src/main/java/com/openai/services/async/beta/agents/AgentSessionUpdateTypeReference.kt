/*
 * Captures the AgentSession type for Jackson as used by AgentSessionUpdateJsonHandler.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.AgentSession

class AgentSessionUpdateTypeReference : TypeReference<AgentSession>()
