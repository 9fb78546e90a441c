/*
 * Function object that calls validate() on an image generation call's Background value and returns
 * Unit.
 */
package com.openai.models.beta.responses

private object ImageGenerationCallBackgroundValidation :
    (BetaResponseItem.ImageGenerationCall.Background) -> Unit {

    override fun invoke(background: BetaResponseItem.ImageGenerationCall.Background) {
        background.validate()
    }
}
