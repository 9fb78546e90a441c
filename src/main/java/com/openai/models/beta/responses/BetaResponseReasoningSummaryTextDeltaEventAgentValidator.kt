/*
 * Invoking this object runs validate() on a summary-text-delta event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningSummaryTextDeltaEventAgentValidator :
  (BetaResponseReasoningSummaryTextDeltaEvent.Agent) -> Unit by { it.validate() }
