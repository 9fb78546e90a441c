/*
 * Copies the Option list with toMutableList into a new mutable list that is independent of the
 * input. Empty input gives an empty list.
 */
package com.openai.models.beta.agents

internal object ComputerUseRequestBuilderFromOptionsCopy :
    (List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>) ->
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> =
        it.toMutableList()
}
