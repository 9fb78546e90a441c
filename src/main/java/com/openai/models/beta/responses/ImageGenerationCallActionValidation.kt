/*
 * Function object that runs validate() on an image generation call's Action and returns Unit.
 */
package com.openai.models.beta.responses

private object ImageGenerationCallActionValidation :
    (BetaResponseItem.ImageGenerationCall.Action) -> Unit {

    override fun invoke(action: BetaResponseItem.ImageGenerationCall.Action) {
        action.validate()
    }
}
