/*
 * Callable object that runs validate() on background options and returns Unit.
 */
package com.openai.models.beta.responses

internal object BodyBackgroundOptionsValidator : (ResponseCreateParams.BackgroundOptions) -> Unit {
    override fun invoke(it: ResponseCreateParams.BackgroundOptions) {
        it.validate()
    }
}
