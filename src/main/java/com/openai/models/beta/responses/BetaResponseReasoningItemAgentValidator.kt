/*
 * Private to this file; invoking it runs validate() on a reasoning-item Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningItemAgentValidator :
  (BetaResponseReasoningItem.Agent) -> Unit by { it.validate() }
