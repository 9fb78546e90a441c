/*
 * Copies approval-request fields into a new mutable list with toMutableList. Adding or removing
 * entries in the copy leaves the caller's list unchanged.
 */
package com.openai.models.beta.agents

private class RequestFromFieldsLambda :
  (List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field>) ->
  List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field> {
  override fun invoke(
    it: List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field>
  ): List<AgentSessionItem.ComputerUseApprovalRequest.Request.Field> = it.toMutableList()
}
