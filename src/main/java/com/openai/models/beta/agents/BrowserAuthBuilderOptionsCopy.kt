/*
 * Single-instance function returning a fresh mutable copy of a browser authentication option list,
 * in the same order.
 */
package com.openai.models.beta.agents

import com.openai.models.beta.agents.AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication

private enum class BrowserAuthBuilderOptionsCopy :
    (List<BrowserAuthentication.Option>) -> List<BrowserAuthentication.Option> {
    INSTANCE;

    override operator fun invoke(t: List<BrowserAuthentication.Option>) = t.toMutableList()
}
