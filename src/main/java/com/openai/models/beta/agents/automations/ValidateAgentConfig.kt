/*
 * Function object that calls validate on an AutomationAgentConfig and returns Unit.
 */
package com.openai.models.beta.agents.automations

private class ValidateAgentConfig : (AutomationAgentConfig) -> Unit {

    override fun invoke(it: AutomationAgentConfig) {
        it.validate()
    }
}
