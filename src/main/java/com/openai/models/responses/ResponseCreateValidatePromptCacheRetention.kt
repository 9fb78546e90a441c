/*
 * Runs validate() on the given PromptCacheRetention, exposed as a stateless (PromptCacheRetention)
 * -> Unit object.
 */
package com.openai.models.responses

internal object ResponseCreateValidatePromptCacheRetention :
    (ResponsesClientEvent.ResponseCreate.PromptCacheRetention) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.PromptCacheRetention) {
        it.validate()
    }
}
