/*
 * Function object that runs validate() on a tool search call's Agent.
 */
package com.openai.models.beta.responses

internal object ToolSearchCallAgentValidator : (BetaResponseInputItem.ToolSearchCall.Agent) -> Unit {
    override fun invoke(it: BetaResponseInputItem.ToolSearchCall.Agent) {
        it.validate()
    }
}
