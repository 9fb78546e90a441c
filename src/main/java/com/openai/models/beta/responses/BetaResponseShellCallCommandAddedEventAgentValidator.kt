/*
 * Invoking this object runs validate() on a shell-call command-added event's Agent.
 */
package com.openai.models.beta.responses

private object BetaResponseShellCallCommandAddedEventAgentValidator :
  (BetaResponseShellCallCommandAddedEvent.Agent) -> Unit by { it.validate() }
