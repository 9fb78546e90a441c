/*
 * Function object that runs validate on an image value and returns nothing.
 */
package com.openai.models.beta.responses

internal object ImageValidator : (BetaResponsesClientEvent.ResponseCreate.Image) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Image) {
        it.validate()
    }
}
