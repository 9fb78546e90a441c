/*
 * Calls validate() on an Image value through a stateless singleton function object.
 */
package com.openai.models.responses

internal object ResponseCreateValidateImage :
    (ResponsesClientEvent.ResponseCreate.Image) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Image) {
        it.validate()
    }
}
