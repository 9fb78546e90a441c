/*
 * Invoking this object runs validate() on a shell-call command-delta event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseShellCallCommandDeltaEventAgentValidator :
  (BetaResponseShellCallCommandDeltaEvent.Agent) -> Unit by { it.validate() }
