/*
 * Function object that calls validate() on an image generation call's OutputFormat value and
 * returns Unit.
 */
package com.openai.models.beta.responses

private object ImageGenerationCallOutputFormatValidation :
    (BetaResponseItem.ImageGenerationCall.OutputFormat) -> Unit {

    override fun invoke(outputFormat: BetaResponseItem.ImageGenerationCall.OutputFormat) {
        outputFormat.validate()
    }
}
