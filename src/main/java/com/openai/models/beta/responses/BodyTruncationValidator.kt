/*
 * Callable object that runs validate() on a truncation setting.
 */
package com.openai.models.beta.responses

internal object BodyTruncationValidator : (ResponseCreateParams.Truncation) -> Unit {
    override fun invoke(it: ResponseCreateParams.Truncation) {
        it.validate()
    }
}
