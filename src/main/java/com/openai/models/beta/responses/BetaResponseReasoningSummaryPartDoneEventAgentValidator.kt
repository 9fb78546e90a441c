/*
 * Invoking this object runs validate() on a summary-part-done event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningSummaryPartDoneEventAgentValidator :
  (BetaResponseReasoningSummaryPartDoneEvent.Agent) -> Unit by { it.validate() }
