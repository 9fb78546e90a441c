/*
 * Callable object that runs validate() on an image value.
 */
package com.openai.models.beta.responses

internal object BodyImageValidator : (ResponseCreateParams.Image) -> Unit {
    override fun invoke(it: ResponseCreateParams.Image) {
        it.validate()
    }
}
