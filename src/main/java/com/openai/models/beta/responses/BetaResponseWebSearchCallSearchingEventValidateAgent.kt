/*
 * Exposes the searching event Agent's validate call as a singleton function object, passable
 * wherever an (Agent) -> Unit is expected.
 */
package com.openai.models.beta.responses

internal object BetaResponseWebSearchCallSearchingEventValidateAgent : (BetaResponseWebSearchCallSearchingEvent.Agent) -> Unit {
    override operator fun invoke(validatable: BetaResponseWebSearchCallSearchingEvent.Agent) {
        validatable.validate()
    }
}
