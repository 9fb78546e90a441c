/*
 * Function object that runs validate on an McpCall agent value.
 */
package com.openai.models.beta.responses

internal object McpCallValidateAgent : (BetaResponseOutputItem.McpCall.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.McpCall.Agent,
    ): Unit = it.validate()
}
