/*
 * Function object that copies OpenAIHosted.File values into a new mutable list; an empty input
 * gives an empty but still growable list.
 */
package com.openai.models.beta.agents.automations

private object AutomationEnvironmentOpenAIHostedBuilderFromFilesCopy :
    (List<AutomationEnvironment.OpenAIHosted.File>) -> MutableList<AutomationEnvironment.OpenAIHosted.File> {

    override fun invoke(
        value: List<AutomationEnvironment.OpenAIHosted.File>
    ): MutableList<AutomationEnvironment.OpenAIHosted.File> = value.toMutableList()
}
