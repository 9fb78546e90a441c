/*
 * Function object that passes a list of OpenAIHosted.File values to toImmutable and returns the
 * result, with the element type unchanged.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable

private object AutomationEnvironmentOpenAIHostedBuilderBuildFilesToImmutable :
    (List<AutomationEnvironment.OpenAIHosted.File>) -> List<AutomationEnvironment.OpenAIHosted.File> {

    override fun invoke(
        value: List<AutomationEnvironment.OpenAIHosted.File>
    ): List<AutomationEnvironment.OpenAIHosted.File> = value.toImmutable()
}
