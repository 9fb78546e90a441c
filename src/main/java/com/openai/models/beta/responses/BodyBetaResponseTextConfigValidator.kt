/*
 * Callable object that runs validate() on a beta response text config.
 */
package com.openai.models.beta.responses

internal object BodyBetaResponseTextConfigValidator : (BetaResponseTextConfig) -> Unit {
    override fun invoke(it: BetaResponseTextConfig) {
        it.validate()
    }
}
