/*
 * Maps a list of approval-request fields to whatever Utils.toImmutable returns for it. Both the
 * input list and the returned list keep the same Field element type.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private class RequestFieldsBuildLambda :
  (List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field>) ->
  List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field> {
  override fun invoke(
    it: List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field>
  ): List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field> = Utils.toImmutable(it)
}
