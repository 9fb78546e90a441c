/*
 * Runs validate on a desktop value, and can be passed as a plain function.
 */
package com.openai.models.beta.agents.automations

private object AutomationOpenAIHostedValidateDesktop :
    (AutomationEnvironment.OpenAIHosted.Desktop) -> Unit {

    override fun invoke(it: AutomationEnvironment.OpenAIHosted.Desktop) {
        it.validate()
    }
}
