/*
 * Checks a usage record by delegating to its own validate method.
 */
package com.openai.models.beta.responses

internal object ValidateUsage : (BetaResponseUsage) -> Unit {
    override fun invoke(value: BetaResponseUsage) {
        value.validate()
    }
}
