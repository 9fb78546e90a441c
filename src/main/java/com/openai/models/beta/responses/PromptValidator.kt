/*
 * Function object that runs validate on a response prompt and returns nothing.
 */
package com.openai.models.beta.responses

internal object PromptValidator : (BetaResponsePrompt) -> Unit {

    override fun invoke(it: BetaResponsePrompt) {
        it.validate()
    }
}
