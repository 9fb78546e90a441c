/*
 * Passes a StreamOptions value to its validate() method, as a reusable singleton function object.
 */
package com.openai.models.responses

internal object ResponseCreateValidateStreamOptions :
    (ResponsesClientEvent.ResponseCreate.StreamOptions) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.StreamOptions) {
        it.validate()
    }
}
