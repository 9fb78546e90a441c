/*
 * Checks prompt cache diagnostics by delegating to their own validate method.
 */
package com.openai.models.beta.responses

internal object ValidatePromptCacheDiagnostics : (BetaResponse.PromptCacheDiagnostics) -> Unit {
    override fun invoke(value: BetaResponse.PromptCacheDiagnostics) {
        value.validate()
    }
}
