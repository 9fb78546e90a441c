/*
 * Carries AgentResumeSubagentCallItem as a Jackson TypeReference so deserialization targets that
 * exact type.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class AgentOutputItemDeserializerResumeSubagentCallItemTypeRef :
  TypeReference<AgentResumeSubagentCallItem>()
