/*
 * Implements the function type (List<Request.Field>) -> List<Request.Field> by returning
 * Utils.toImmutable of its argument. This lets it be passed wherever such a lambda is expected.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

internal object ComputerUseRequestBuilderBuildFields :
    (List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>) ->
        List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> {
    override fun invoke(
        it: List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field>
    ): List<AgentOutputItem.ComputerUseApprovalRequest.Request.Field> =
        Utils.toImmutable(it)
}
