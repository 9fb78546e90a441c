/*
 * Callable object that runs validate() on a conversation value.
 */
package com.openai.models.beta.responses

internal object BodyConversationValidator : (ResponseCreateParams.Conversation) -> Unit {
    override fun invoke(it: ResponseCreateParams.Conversation) {
        it.validate()
    }
}
