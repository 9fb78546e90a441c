/*
 * Function object that makes an editable copy of a NewSession input list with toMutableList, so
 * changes to the copy do not reach the original.
 */
package com.openai.models.beta.agents.automations

private class InputSessionInputsMutable :
    (List<AutomationTarget.NewSession.Input>) -> MutableList<AutomationTarget.NewSession.Input> {

    override fun invoke(
        it: List<AutomationTarget.NewSession.Input>
    ): MutableList<AutomationTarget.NewSession.Input> = it.toMutableList()
}
