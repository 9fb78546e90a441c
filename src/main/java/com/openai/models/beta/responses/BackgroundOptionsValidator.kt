/*
 * Function object that calls validate on background options, and any exception it raises reaches
 * the caller.
 */
package com.openai.models.beta.responses

internal object BackgroundOptionsValidator :
    (BetaResponsesClientEvent.ResponseCreate.BackgroundOptions) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.BackgroundOptions) {
        it.validate()
    }
}
