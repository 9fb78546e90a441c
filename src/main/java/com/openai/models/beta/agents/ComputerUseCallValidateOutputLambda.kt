/*
 * Validates a computer-use call output by invoking that output's own validate method.
 */
package com.openai.models.beta.agents

private class ComputerUseCallValidateOutputLambda :
  (AgentSessionItem.ComputerUseCall.Output) -> Unit {
  override fun invoke(it: AgentSessionItem.ComputerUseCall.Output) {
    it.validate()
  }
}
