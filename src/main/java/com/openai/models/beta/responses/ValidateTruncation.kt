/*
 * Checks a truncation setting by delegating to its validate method.
 */
package com.openai.models.beta.responses

internal object ValidateTruncation : (BetaResponse.Truncation) -> Unit {
    override fun invoke(value: BetaResponse.Truncation) {
        value.validate()
    }
}
