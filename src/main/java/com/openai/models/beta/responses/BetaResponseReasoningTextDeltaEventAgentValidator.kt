/*
 * Invoking this object runs validate() on a reasoning-text-delta event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningTextDeltaEventAgentValidator :
  (BetaResponseReasoningTextDeltaEvent.Agent) -> Unit by { it.validate() }
