/*
 * Exposes the in-progress event Agent's validate call as a singleton function object, passable
 * wherever an (Agent) -> Unit is expected.
 */
package com.openai.models.beta.responses

internal object BetaResponseWebSearchCallInProgressEventValidateAgent : (BetaResponseWebSearchCallInProgressEvent.Agent) -> Unit {
    override operator fun invoke(validatable: BetaResponseWebSearchCallInProgressEvent.Agent) {
        validatable.validate()
    }
}
