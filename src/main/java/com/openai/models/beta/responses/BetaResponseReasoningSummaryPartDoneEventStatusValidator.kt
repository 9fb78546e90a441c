/*
 * Invoking this object runs validate() on a summary-part-done event's Status.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningSummaryPartDoneEventStatusValidator :
  (BetaResponseReasoningSummaryPartDoneEvent.Status) -> Unit by { it.validate() }
