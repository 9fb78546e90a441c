/*
 * Callable object that runs validate() on a beta response prompt.
 */
package com.openai.models.beta.responses

internal object BodyBetaResponsePromptValidator : (BetaResponsePrompt) -> Unit {
    override fun invoke(it: BetaResponsePrompt) {
        it.validate()
    }
}
