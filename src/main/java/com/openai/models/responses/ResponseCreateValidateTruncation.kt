/*
 * Singleton function object that calls validate() on the Truncation it is given.
 */
package com.openai.models.responses

internal object ResponseCreateValidateTruncation : (ResponsesClientEvent.ResponseCreate.Truncation) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Truncation) {
        it.validate()
    }
}
