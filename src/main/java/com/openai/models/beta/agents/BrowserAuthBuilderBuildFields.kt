/*
 * Single-instance function that passes a list of browser authentication fields through
 * toImmutable.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable
import com.openai.models.beta.agents.AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication

/**
 * The parameter uses the imported short name and the result uses the fully qualified one, but both
 * name the same Field type.
 */
private enum class BrowserAuthBuilderBuildFields :
    (
        List<BrowserAuthentication.Field>
    ) -> List<AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication.Field> {
    INSTANCE;

    override operator fun invoke(
        t: List<BrowserAuthentication.Field>
    ): List<AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication.Field> =
        t.toImmutable()
}
