/*
 * Checks a service tier value by delegating to its validate method.
 */
package com.openai.models.beta.responses

internal object ValidateServiceTier : (BetaResponse.ServiceTier) -> Unit {
    override fun invoke(value: BetaResponse.ServiceTier) {
        value.validate()
    }
}
