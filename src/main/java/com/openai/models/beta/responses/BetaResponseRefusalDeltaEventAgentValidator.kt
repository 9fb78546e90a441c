/*
 * Invoking this object runs validate() on a refusal-delta event's Agent, returning Unit.
 */
package com.openai.models.beta.responses

private object BetaResponseRefusalDeltaEventAgentValidator :
  (BetaResponseRefusalDeltaEvent.Agent) -> Unit by { it.validate() }
