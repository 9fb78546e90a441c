/*
 * Checks a prompt cache retention value by delegating to its validate method.
 */
package com.openai.models.beta.responses

internal object ValidatePromptCacheRetention : (BetaResponse.PromptCacheRetention) -> Unit {
    override fun invoke(value: BetaResponse.PromptCacheRetention) {
        value.validate()
    }
}
