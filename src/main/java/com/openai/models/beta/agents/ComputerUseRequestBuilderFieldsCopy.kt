/*
 * Copies the Field list with toMutableList, which always creates a new list. Later changes to the
 * copy do not reach the input, and empty input yields an empty list.
 */
package com.openai.models.beta.agents

internal object ComputerUseRequestBuilderFieldsCopy :
    (List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>) ->
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> =
        it.toMutableList()
}
