/*
 * Calls validate() on a Metadata value, as a stateless (Metadata) -> Unit singleton.
 */
package com.openai.models.responses

internal object ResponseCreateValidateMetadata :
    (ResponsesClientEvent.ResponseCreate.Metadata) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Metadata) {
        it.validate()
    }
}
