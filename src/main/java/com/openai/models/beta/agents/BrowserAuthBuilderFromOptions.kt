/*
 * Single-instance function that copies browser authentication options into a new mutable list,
 * keeping their order.
 */
package com.openai.models.beta.agents

import com.openai.models.beta.agents.AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication

private enum class BrowserAuthBuilderFromOptions :
    (List<BrowserAuthentication.Option>) -> List<BrowserAuthentication.Option> {
    INSTANCE;

    override operator fun invoke(t: List<BrowserAuthentication.Option>) = t.toMutableList()
}
