/*
 * Function object that runs validate on an McpApprovalRequest agent value, returning Unit.
 */
package com.openai.models.beta.responses

internal object McpApprovalRequestValidateAgent :
    (BetaResponseOutputItem.McpApprovalRequest.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.McpApprovalRequest.Agent,
    ): Unit = it.validate()
}
