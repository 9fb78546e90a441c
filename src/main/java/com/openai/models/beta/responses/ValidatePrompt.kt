/*
 * Checks a prompt by delegating to the prompt's own validate method.
 */
package com.openai.models.beta.responses

internal object ValidatePrompt : (BetaResponsePrompt) -> Unit {
    override fun invoke(value: BetaResponsePrompt) {
        value.validate()
    }
}
