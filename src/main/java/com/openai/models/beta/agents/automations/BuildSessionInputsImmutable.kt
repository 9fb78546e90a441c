/*
 * Function object that turns a mutable list of NewSession inputs into a read-only List using the
 * core toImmutable helper.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable

private class BuildSessionInputsImmutable :
    (MutableList<AutomationTarget.NewSession.Input>) -> List<AutomationTarget.NewSession.Input> {

    override fun invoke(it: MutableList<AutomationTarget.NewSession.Input>) = it.toImmutable()
}
