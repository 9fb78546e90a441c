/*
 * Function object that runs validate on an McpListTools agent value, returning Unit.
 */
package com.openai.models.beta.responses

internal object McpListToolsValidateAgent :
    (BetaResponseOutputItem.McpListTools.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.McpListTools.Agent,
    ): Unit = it.validate()
}
