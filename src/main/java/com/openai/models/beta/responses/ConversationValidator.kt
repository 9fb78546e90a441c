/*
 * Singleton that calls validate on a conversation value, usable as a plain lambda.
 */
package com.openai.models.beta.responses

internal object ConversationValidator :
    (BetaResponsesClientEvent.ResponseCreate.Conversation) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Conversation) {
        it.validate()
    }
}
