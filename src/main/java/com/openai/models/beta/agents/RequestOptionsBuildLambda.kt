/*
 * Maps a list of approval-request options to whatever Utils.toImmutable returns for it. Both the
 * input list and the returned list keep the same Option element type.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private class RequestOptionsBuildLambda :
  (List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option>) ->
  List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option> {
  override fun invoke(
    it: List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option>
  ): List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option> = Utils.toImmutable(it)
}
