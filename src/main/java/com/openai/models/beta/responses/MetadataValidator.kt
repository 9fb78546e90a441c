/*
 * Function object that calls validate on a metadata value, usable wherever a matching lambda is
 * expected.
 */
package com.openai.models.beta.responses

internal object MetadataValidator : (BetaResponsesClientEvent.ResponseCreate.Metadata) -> Unit {

    override fun invoke(it: BetaResponsesClientEvent.ResponseCreate.Metadata) {
        it.validate()
    }
}
