/*
 * Function object that runs validate on a service tier value and returns nothing.
 */
package com.openai.models.beta.responses

internal object ServiceTierValidator :
    (BetaResponsesClientEvent.ResponseCreate.ServiceTier) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.ServiceTier) {
        it.validate()
    }
}
