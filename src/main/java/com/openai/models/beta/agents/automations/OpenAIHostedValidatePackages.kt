/*
 * Runs validate on a packages value, and can be passed as a plain function.
 */
package com.openai.models.beta.agents.automations

private object AutomationOpenAIHostedValidatePackages :
    (AutomationEnvironment.OpenAIHosted.Packages) -> Unit {

    override fun invoke(it: AutomationEnvironment.OpenAIHosted.Packages) {
        it.validate()
    }
}
