/*
 * Checks prompt cache options by delegating to their own validate method.
 */
package com.openai.models.beta.responses

internal object ValidatePromptCacheOptions : (BetaResponse.PromptCacheOptions) -> Unit {
    override fun invoke(value: BetaResponse.PromptCacheOptions) {
        value.validate()
    }
}
