/*
 * Callable object that runs validate() on a tool choice value.
 */
package com.openai.models.beta.responses

internal object BodyToolChoiceValidator : (ResponseCreateParams.ToolChoice) -> Unit {
    override fun invoke(it: ResponseCreateParams.ToolChoice) {
        it.validate()
    }
}
