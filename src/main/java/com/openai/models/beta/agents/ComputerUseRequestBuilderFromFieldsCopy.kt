package com.openai.models.beta.agents

import kotlin.jvm.functions.Function1

/**
 * Copies fields from an existing request into a mutable list, since the source holds a list that
 * cannot be appended to.
 */
internal object ComputerUseRequestBuilderFromFieldsCopy :
    Function1<
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>,
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>,
    > {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> =
        it.toMutableList()
}
