/*
 * Checks reasoning settings by delegating to their own validate method.
 */
package com.openai.models.beta.responses

internal object ValidateReasoning : (BetaResponse.Reasoning) -> Unit {
    override fun invoke(value: BetaResponse.Reasoning) {
        value.validate()
    }
}
