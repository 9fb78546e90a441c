/*
 * Implements the function type (List<Request.Option>) -> List<Request.Option> by returning
 * Utils.toImmutable of its argument. This lets it be passed wherever such a lambda is expected.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

internal object ComputerUseRequestBuilderBuildOptions :
    (List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>) ->
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Option> =
        Utils.toImmutable(it)
}
