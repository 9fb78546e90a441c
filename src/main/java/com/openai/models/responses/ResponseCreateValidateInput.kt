/*
 * Singleton function object that runs validate() on the Input it receives.
 */
package com.openai.models.responses

internal object ResponseCreateValidateInput :
    (ResponsesClientEvent.ResponseCreate.Input) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Input) {
        it.validate()
    }
}
