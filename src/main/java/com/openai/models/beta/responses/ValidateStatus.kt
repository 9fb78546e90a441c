/*
 * Checks a response status by delegating to its own validate method.
 */
package com.openai.models.beta.responses

internal object ValidateStatus : (BetaResponseStatus) -> Unit {
    override fun invoke(value: BetaResponseStatus) {
        value.validate()
    }
}
