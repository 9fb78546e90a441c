package com.openai.models.beta.agents

import kotlin.jvm.functions.Function1

/**
 * Validates a computer use call output; validate() errors propagate.
 */
internal object ComputerUseCallValidateOutput :
    Function1<
        AgentOutputItem.ComputerUseCall.Output,
        Unit,
    > {
    override fun invoke(it: AgentOutputItem.ComputerUseCall.Output) {
        it.validate()
    }
}
