/*
 * Copies the Option list with toMutableList, which always creates a new list. Later changes to the
 * copy do not reach the input, and empty input yields an empty list.
 */
package com.openai.models.beta.agents

internal object ComputerUseRequestBuilderOptionsCopy :
    (List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>) ->
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> =
        it.toMutableList()
}
