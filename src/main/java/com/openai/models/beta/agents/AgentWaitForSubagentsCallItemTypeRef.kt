/*
 * Subclassing Jackson's TypeReference keeps AgentWaitForSubagentsCallItem available as a full type
 * token at runtime.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class AgentWaitForSubagentsCallItemTypeRef :
  TypeReference<AgentWaitForSubagentsCallItem>()
