/*
 * Singleton (Moderation) -> Unit function that only calls validate() on its argument.
 */
package com.openai.models.responses

internal object ResponseCreateValidate11 :
    (ResponsesClientEvent.ResponseCreate.Moderation) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Moderation) {
        it.validate()
    }
}
