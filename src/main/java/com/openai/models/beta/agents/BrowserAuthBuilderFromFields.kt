/*
 * Single-instance function returning browser authentication fields as a fresh mutable list.
 */
package com.openai.models.beta.agents

import com.openai.models.beta.agents.AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication

private enum class BrowserAuthBuilderFromFields :
    (
        List<BrowserAuthentication.Field>
    ) -> List<BrowserAuthentication.Field> {
    INSTANCE;

    /**
     * The MutableList built by toMutableList is handed back typed only as a read-only List.
     */
    override operator fun invoke(
        t: List<BrowserAuthentication.Field>
    ): List<AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication.Field> =
        t.toMutableList()
}
