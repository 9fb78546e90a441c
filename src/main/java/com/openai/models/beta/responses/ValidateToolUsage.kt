/*
 * Checks a tool usage value by delegating to its validate method.
 */
package com.openai.models.beta.responses

internal object ValidateToolUsage : (BetaResponse.ToolUsage) -> Unit {
    override fun invoke(value: BetaResponse.ToolUsage) {
        value.validate()
    }
}
