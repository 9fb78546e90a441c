/*
 * Function object that runs validate() on a tool search call's Execution value.
 */
package com.openai.models.beta.responses

internal object ToolSearchCallExecutionValidator :
    (BetaResponseInputItem.ToolSearchCall.Execution) -> Unit {
    override fun invoke(it: BetaResponseInputItem.ToolSearchCall.Execution) {
        it.validate()
    }
}
