/*
 * Runs validate on a container-size value, and can be passed wherever a function of that type is
 * expected.
 */
package com.openai.models.beta.agents.automations

private object AutomationOpenAIHostedValidateContainerSize :
    (AutomationEnvironment.OpenAIHosted.ContainerSize) -> Unit {

    override fun invoke(it: AutomationEnvironment.OpenAIHosted.ContainerSize) {
        it.validate()
    }
}
