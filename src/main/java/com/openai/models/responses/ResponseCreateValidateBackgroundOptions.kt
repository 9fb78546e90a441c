/*
 * Runs validate() on a BackgroundOptions value, exposed as a stateless (BackgroundOptions) -> Unit
 * singleton.
 */
package com.openai.models.responses

internal object ResponseCreateValidateBackgroundOptions :
    (ResponsesClientEvent.ResponseCreate.BackgroundOptions) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.BackgroundOptions) {
        it.validate()
    }
}
