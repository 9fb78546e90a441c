/*
 * Copies the Field list with toMutableList into a new mutable list that is independent of the
 * input. Empty input gives an empty list.
 */
package com.openai.models.beta.agents

internal object ComputerUseRequestBuilderFromFieldsCopy :
    (List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>) ->
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> =
        it.toMutableList()
}
