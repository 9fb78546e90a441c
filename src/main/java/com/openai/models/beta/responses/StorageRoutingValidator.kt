/*
 * Singleton function object that calls validate on a storage routing value, usable as a plain
 * lambda.
 */
package com.openai.models.beta.responses

internal object StorageRoutingValidator :
    (BetaResponsesClientEvent.ResponseCreate.StorageRouting) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.StorageRouting) {
        it.validate()
    }
}
