/*
 * Function object that calls validate() on an MCP call's Status, returning Unit.
 */
package com.openai.models.beta.responses

private object McpCallStatusValidation : (BetaResponseItem.McpCall.Status) -> Unit {

    override fun invoke(status: BetaResponseItem.McpCall.Status) {
        status.validate()
    }
}
