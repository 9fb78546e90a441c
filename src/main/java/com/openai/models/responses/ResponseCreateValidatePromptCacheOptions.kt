/*
 * Singleton function object that hands a PromptCacheOptions value to its own validate() method.
 */
package com.openai.models.responses

internal object ResponseCreateValidatePromptCacheOptions :
    (ResponsesClientEvent.ResponseCreate.PromptCacheOptions) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.PromptCacheOptions) {
        it.validate()
    }
}
