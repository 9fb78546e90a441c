/*
 * Singleton (Conversation) -> Unit function whose only step is calling validate() on its argument.
 */
package com.openai.models.responses

internal object ResponseCreateValidateConversation :
    (ResponsesClientEvent.ResponseCreate.Conversation) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.Conversation) {
        it.validate()
    }
}
