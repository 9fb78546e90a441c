/*
 * Invoking this object runs validate() on a summary-text-done event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningSummaryTextDoneEventAgentValidator :
  (BetaResponseReasoningSummaryTextDoneEvent.Agent) -> Unit by { it.validate() }
