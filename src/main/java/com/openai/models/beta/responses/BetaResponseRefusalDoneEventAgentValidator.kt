/*
 * Invoking this object runs validate() on a refusal-done event's Agent, returning Unit.
 */
package com.openai.models.beta.responses

private object BetaResponseRefusalDoneEventAgentValidator :
  (BetaResponseRefusalDoneEvent.Agent) -> Unit by { it.validate() }
