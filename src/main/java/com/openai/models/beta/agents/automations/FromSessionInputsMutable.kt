/*
 * Function object that copies a list of NewSession inputs into a new MutableList, so later edits
 * to the copy leave the source list untouched.
 */
package com.openai.models.beta.agents.automations

private class FromSessionInputsMutable :
    (List<AutomationTarget.NewSession.Input>) -> MutableList<AutomationTarget.NewSession.Input> {

    override fun invoke(
        it: List<AutomationTarget.NewSession.Input>
    ): MutableList<AutomationTarget.NewSession.Input> = it.toMutableList()
}
