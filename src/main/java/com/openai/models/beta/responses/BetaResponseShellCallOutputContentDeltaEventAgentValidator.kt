/*
 * Invoking this object runs validate() on a shell-call output-content-delta event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseShellCallOutputContentDeltaEventAgentValidator :
  (BetaResponseShellCallOutputContentDeltaEvent.Agent) -> Unit by { it.validate() }
