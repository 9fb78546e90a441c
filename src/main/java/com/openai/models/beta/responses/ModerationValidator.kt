/*
 * Function object that runs validate on a moderation value, so it can be passed as a plain lambda.
 */
package com.openai.models.beta.responses

internal object ModerationValidator :
    (BetaResponsesClientEvent.ResponseCreate.Moderation) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Moderation) {
        it.validate()
    }
}
