/*
 * Exposes status validation as a reusable function value, passable wherever a (Status) -> Unit
 * callback is expected.
 */
package com.openai.models.beta.agents

private object ValidateStatusLambda :
    (AgentSessionTurnReasoningSummaryPartDoneEvent.Status) -> Unit {

    override fun invoke(status: AgentSessionTurnReasoningSummaryPartDoneEvent.Status) {
        status.validate()
    }
}
