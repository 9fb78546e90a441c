/*
 * Invoking this object runs validate() on a shell-call command-done event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseShellCallCommandDoneEventAgentValidator :
  (BetaResponseShellCallCommandDoneEvent.Agent) -> Unit by { it.validate() }
