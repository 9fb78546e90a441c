/*
 * Subclassing Jackson's TypeReference keeps AgentCreateSubagentCallItem available as a full type
 * token at runtime.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class AgentCreateSubagentCallItemTypeRef :
  TypeReference<AgentCreateSubagentCallItem>()
