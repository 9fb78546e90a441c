/*
 * Function object that copies OpenAIHosted.Skill values into a new mutable list; an empty input
 * gives an empty but still growable list.
 */
package com.openai.models.beta.agents.automations

private object AutomationEnvironmentOpenAIHostedBuilderSkillsCopy :
    (List<AutomationEnvironment.OpenAIHosted.Skill>) -> MutableList<AutomationEnvironment.OpenAIHosted.Skill> {

    override fun invoke(
        value: List<AutomationEnvironment.OpenAIHosted.Skill>
    ): MutableList<AutomationEnvironment.OpenAIHosted.Skill> = value.toMutableList()
}
