/*
 * Subclassing Jackson's TypeReference keeps AgentCloseSubagentCallItem available as a full type
 * token at runtime.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class AgentCloseSubagentCallItemTypeRef :
  TypeReference<AgentCloseSubagentCallItem>()
