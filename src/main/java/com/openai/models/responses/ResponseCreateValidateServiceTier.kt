/*
 * Calls validate() on a ServiceTier; the object keeps no state between calls.
 */
package com.openai.models.responses

internal object ResponseCreateValidateServiceTier :
    (ResponsesClientEvent.ResponseCreate.ServiceTier) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.ServiceTier) {
        it.validate()
    }
}
