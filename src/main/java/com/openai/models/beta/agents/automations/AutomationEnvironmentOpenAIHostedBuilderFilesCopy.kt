/*
 * Function object that copies OpenAIHosted.File values into a new mutable list, so later additions
 * to the copy leave the source untouched.
 */
package com.openai.models.beta.agents.automations

private object AutomationEnvironmentOpenAIHostedBuilderFilesCopy :
    (List<AutomationEnvironment.OpenAIHosted.File>) -> MutableList<AutomationEnvironment.OpenAIHosted.File> {

    override fun invoke(
        value: List<AutomationEnvironment.OpenAIHosted.File>
    ): MutableList<AutomationEnvironment.OpenAIHosted.File> = value.toMutableList()
}
