/*
 * Exposes Agent validation as a private function object that delegates each call to validate.
 */
package com.openai.models.beta.responses

private object ValidateAgent : (BetaResponseAudioTranscriptDeltaEvent.Agent) -> Unit {

    override fun invoke(value: BetaResponseAudioTranscriptDeltaEvent.Agent) {
        value.validate()
    }
}
