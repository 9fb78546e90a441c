package com.openai.models.beta.agents

import kotlin.jvm.functions.Function1

/**
 * Gives the builder its own mutable copy of the options, so adding entries never touches the
 * caller's list.
 */
internal object ComputerUseRequestBuilderOptionsCopy :
    Function1<
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>,
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>,
    > {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> =
        it.toMutableList()
}
