/*
 * Function object that runs validate on a BetaMcpToolCallError value.
 */
package com.openai.models.beta.responses

internal object McpCallValidateMcpToolCallError : (BetaMcpToolCallError) -> Unit {

    override fun invoke(it: BetaMcpToolCallError): Unit = it.validate()
}
