/*
 * Callable object that runs validate() on a service tier value.
 */
package com.openai.models.beta.responses

internal object BodyServiceTierValidator : (ResponseCreateParams.ServiceTier) -> Unit {
    override fun invoke(it: ResponseCreateParams.ServiceTier) {
        it.validate()
    }
}
