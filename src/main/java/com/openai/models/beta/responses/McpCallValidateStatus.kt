/*
 * Function object that runs validate on an McpCall status value.
 */
package com.openai.models.beta.responses

internal object McpCallValidateStatus :
    (BetaResponseOutputItem.McpCall.Status) -> Unit {

    override fun invoke(
        it: BetaResponseOutputItem.McpCall.Status,
    ): Unit = it.validate()
}
