/*
 * Function object that runs validate on stream options, and any exception it raises reaches the
 * caller.
 */
package com.openai.models.beta.responses

internal object StreamOptionsValidator :
    (BetaResponsesClientEvent.ResponseCreate.StreamOptions) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.StreamOptions) {
        it.validate()
    }
}
