/*
 * Callable object that runs validate() on reasoning settings and returns Unit.
 */
package com.openai.models.beta.responses

internal object BodyReasoningValidator : (ResponseCreateParams.Reasoning) -> Unit {
    override fun invoke(it: ResponseCreateParams.Reasoning) {
        it.validate()
    }
}
