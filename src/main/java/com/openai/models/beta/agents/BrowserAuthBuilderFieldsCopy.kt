/*
 * Single-instance function that copies browser authentication fields into a new mutable list.
 */
package com.openai.models.beta.agents

import com.openai.models.beta.agents.AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication

private enum class BrowserAuthBuilderFieldsCopy :
    (
        List<BrowserAuthentication.Field>
    ) -> List<AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication.Field> {
    INSTANCE;

    /**
     * The return type spells out the full nested path of the imported Field type, so the two are
     * identical.
     */
    override operator fun invoke(
        t: List<BrowserAuthentication.Field>
    ): List<AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication.Field> =
        t.toMutableList()
}
