/*
 * Checks a text configuration by delegating to its validate method.
 */
package com.openai.models.beta.responses

internal object ValidateTextConfig : (BetaResponseTextConfig) -> Unit {
    override fun invoke(value: BetaResponseTextConfig) {
        value.validate()
    }
}
