/*
 * Invoking this object runs validate() on a summary-part-added event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningSummaryPartAddedEventAgentValidator :
  (BetaResponseReasoningSummaryPartAddedEvent.Agent) -> Unit by { it.validate() }
