/*
 * Captures the AgentSessionEvent type for Jackson readers built at runtime.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.AgentSessionEvent

class AgentSessionEventTypeReference : TypeReference<AgentSessionEvent>()
