/*
 * Singleton function object that calls validate() on the Truncation it is given.
 */
package com.openai.models.responses

internal object ResponseCreateValidate22 : (ResponsesClientEvent.ResponseCreate.Truncation) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Truncation) {
        it.validate()
    }
}
