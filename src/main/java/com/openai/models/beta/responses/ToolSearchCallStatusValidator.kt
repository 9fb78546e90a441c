/*
 * Function object that runs validate() on a tool search call's Status value.
 */
package com.openai.models.beta.responses

internal object ToolSearchCallStatusValidator :
    (BetaResponseInputItem.ToolSearchCall.Status) -> Unit {
    override fun invoke(it: BetaResponseInputItem.ToolSearchCall.Status) {
        it.validate()
    }
}
