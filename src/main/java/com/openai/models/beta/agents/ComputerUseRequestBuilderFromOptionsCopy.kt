package com.openai.models.beta.agents

import kotlin.jvm.functions.Function1

/**
 * Copies options from an existing request into a mutable list, since the source holds a list that
 * cannot be appended to.
 */
internal object ComputerUseRequestBuilderFromOptionsCopy :
    Function1<
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>,
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>,
    > {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> =
        it.toMutableList()
}
