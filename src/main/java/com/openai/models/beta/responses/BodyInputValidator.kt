/*
 * Callable object that runs validate() on the request input value.
 */
package com.openai.models.beta.responses

internal object BodyInputValidator : (ResponseCreateParams.Input) -> Unit {
    override fun invoke(it: ResponseCreateParams.Input) {
        it.validate()
    }
}
