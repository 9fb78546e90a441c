/*
 * Captures the AgentSessionDeleted type so Jackson can deserialize into it at runtime.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.AgentSessionDeleted

class AgentSessionDeletedTypeReference : TypeReference<AgentSessionDeleted>()
