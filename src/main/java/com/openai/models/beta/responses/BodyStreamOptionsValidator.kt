/*
 * Callable object that runs validate() on stream options and returns Unit.
 */
package com.openai.models.beta.responses

internal object BodyStreamOptionsValidator : (ResponseCreateParams.StreamOptions) -> Unit {
    override fun invoke(it: ResponseCreateParams.StreamOptions) {
        it.validate()
    }
}
