/*
 * Function object that calls validate() on a BetaMcpToolCallError, returning Unit.
 */
package com.openai.models.beta.responses

private object McpCallErrorValidation : (BetaMcpToolCallError) -> Unit {

    override fun invoke(error: BetaMcpToolCallError) {
        error.validate()
    }
}
