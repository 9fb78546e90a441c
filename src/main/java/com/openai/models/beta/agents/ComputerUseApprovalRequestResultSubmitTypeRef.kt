/*
 * Subclassing Jackson's TypeReference keeps the deeply nested approval response Submit type
 * available as a runtime token.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

private class ComputerUseApprovalRequestResultSubmitTypeRef :
  TypeReference<AgentSessionItem.ComputerUseApprovalRequestResult.Response.Submit>()
