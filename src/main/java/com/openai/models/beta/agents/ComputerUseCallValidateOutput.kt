/*
 * Wraps ComputerUseCall.Output.validate() as a plain (Output) -> Unit function value.
 */
package com.openai.models.beta.agents

internal object ComputerUseCallValidateOutput :
    (AgentOutputItem.ComputerUseCall.Output) -> Unit {
    override fun invoke(it: AgentOutputItem.ComputerUseCall.Output) {
        it.validate()
    }
}
