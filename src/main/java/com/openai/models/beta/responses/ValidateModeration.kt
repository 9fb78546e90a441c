/*
 * Checks a moderation value by delegating to its own validate method.
 */
package com.openai.models.beta.responses

internal object ValidateModeration : (BetaResponse.Moderation) -> Unit {
    override fun invoke(value: BetaResponse.Moderation) {
        value.validate()
    }
}
