/*
 * Singleton that runs validate on a text config and returns nothing.
 */
package com.openai.models.beta.responses

internal object TextConfigValidator : (BetaResponseTextConfig) -> Unit {

    override fun invoke(it: BetaResponseTextConfig) {
        it.validate()
    }
}
