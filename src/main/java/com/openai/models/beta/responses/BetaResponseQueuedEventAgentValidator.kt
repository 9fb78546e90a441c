/*
 * Function object whose invoke calls validate() on the given queued-event Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseQueuedEventAgentValidator : (BetaResponseQueuedEvent.Agent) -> Unit by { it.validate() }
