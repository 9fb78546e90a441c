/*
 * Single-instance function that passes a list of browser authentication options through
 * toImmutable and returns the result with the same element type.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable
import com.openai.models.beta.agents.AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication

private enum class BrowserAuthBuilderBuildOptions :
    (List<BrowserAuthentication.Option>) -> List<BrowserAuthentication.Option> {
    INSTANCE;

    override operator fun invoke(t: List<BrowserAuthentication.Option>): List<BrowserAuthentication.Option> =
        t.toImmutable()
}
