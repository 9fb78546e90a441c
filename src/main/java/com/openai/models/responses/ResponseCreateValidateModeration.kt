/*
 * Singleton (Moderation) -> Unit function that only calls validate() on its argument.
 */
package com.openai.models.responses

internal object ResponseCreateValidateModeration :
    (ResponsesClientEvent.ResponseCreate.Moderation) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Moderation) {
        it.validate()
    }
}
