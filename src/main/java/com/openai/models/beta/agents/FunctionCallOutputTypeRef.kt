/*
 * Subclassing Jackson's TypeReference keeps AgentSessionItem.FunctionCallOutput available as a
 * runtime type token.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class FunctionCallOutputTypeRef :
  TypeReference<AgentSessionItem.FunctionCallOutput>()
