/*
 * Runs validate on a network value, and can be passed as a plain function.
 */
package com.openai.models.beta.agents.automations

private object AutomationOpenAIHostedValidateNetwork :
    (AutomationEnvironment.OpenAIHosted.Network) -> Unit {

    override fun invoke(it: AutomationEnvironment.OpenAIHosted.Network) {
        it.validate()
    }
}
