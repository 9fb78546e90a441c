/*
 * Function object that calls validate() on an image generation call's Quality and returns Unit.
 */
package com.openai.models.beta.responses

private object ImageGenerationCallQualityValidation :
    (BetaResponseItem.ImageGenerationCall.Quality) -> Unit {

    override fun invoke(quality: BetaResponseItem.ImageGenerationCall.Quality) {
        quality.validate()
    }
}
