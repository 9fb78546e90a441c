/*
 * Function object that runs validate on a MultiAgentCallOutput agent value and returns Unit.
 */
package com.openai.models.beta.responses

internal object MultiAgentCallOutputValidateAgent :
    (BetaResponseOutputItem.MultiAgentCallOutput.Agent) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.MultiAgentCallOutput.Agent,
    ): Unit = it.validate()
}
