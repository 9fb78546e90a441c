/*
 * Copies approval-request options into a new mutable list with toMutableList. Adding or removing
 * entries in the copy leaves the caller's list unchanged.
 */
package com.openai.models.beta.agents

private class RequestOptionsCopyLambda :
  (List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option>) ->
  List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option> {
  override fun invoke(
    it: List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option>
  ): List<AgentSessionItem.ComputerUseApprovalRequest.Request.Option> = it.toMutableList()
}
