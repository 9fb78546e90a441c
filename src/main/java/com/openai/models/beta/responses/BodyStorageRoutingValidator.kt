/*
 * Callable object that runs validate() on a storage routing value.
 */
package com.openai.models.beta.responses

internal object BodyStorageRoutingValidator : (ResponseCreateParams.StorageRouting) -> Unit {
    override fun invoke(it: ResponseCreateParams.StorageRouting) {
        it.validate()
    }
}
