/*
 * Invoking this object runs validate() on a reasoning-text-done event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningTextDoneEventAgentValidator :
  (BetaResponseReasoningTextDoneEvent.Agent) -> Unit by { it.validate() }
