/*
 * Runs validate() on a BackgroundOptions value, exposed as a stateless (BackgroundOptions) -> Unit
 * singleton.
 */
package com.openai.models.responses

internal object ResponseCreateValidate3 :
    (ResponsesClientEvent.ResponseCreate.BackgroundOptions) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.BackgroundOptions) {
        it.validate()
    }
}
