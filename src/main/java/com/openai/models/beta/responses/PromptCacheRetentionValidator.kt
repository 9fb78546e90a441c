/*
 * Function object that runs validate on a prompt cache retention value, usable wherever a matching
 * lambda is expected.
 */
package com.openai.models.beta.responses

internal object PromptCacheRetentionValidator :
    (BetaResponsesClientEvent.ResponseCreate.PromptCacheRetention) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.PromptCacheRetention) {
        it.validate()
    }
}
