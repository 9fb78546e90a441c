/*
 * Function object that runs validate on a MultiAgentCall agent value, returning Unit.
 */
package com.openai.models.beta.responses

internal object MultiAgentCallValidateAgent :
    (BetaResponseOutputItem.MultiAgentCall.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.MultiAgentCall.Agent,
    ): Unit = it.validate()
}
