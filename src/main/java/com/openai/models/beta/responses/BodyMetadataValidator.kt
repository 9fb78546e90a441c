/*
 * Callable object that runs validate() on a metadata value.
 */
package com.openai.models.beta.responses

internal object BodyMetadataValidator : (ResponseCreateParams.Metadata) -> Unit {
    override fun invoke(it: ResponseCreateParams.Metadata) {
        it.validate()
    }
}
