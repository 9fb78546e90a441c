/*
 * Function object that runs validate on an McpApprovalResponse agent value, returning Unit.
 */
package com.openai.models.beta.responses

internal object McpApprovalResponseValidateAgent :
    (BetaResponseOutputItem.McpApprovalResponse.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.McpApprovalResponse.Agent,
    ): Unit = it.validate()
}
