/*
 * Function object that calls validate() on an image generation call's Agent and returns Unit.
 */
package com.openai.models.beta.responses

private object ImageGenerationCallAgentValidation :
    (BetaResponseItem.ImageGenerationCall.Agent) -> Unit {

    override fun invoke(agent: BetaResponseItem.ImageGenerationCall.Agent) {
        agent.validate()
    }
}
