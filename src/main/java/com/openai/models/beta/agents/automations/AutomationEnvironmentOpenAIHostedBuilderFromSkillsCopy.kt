/*
 * Function object that copies OpenAIHosted.Skill values into a new mutable list, so later changes
 * to the copy leave the source untouched.
 */
package com.openai.models.beta.agents.automations

private object AutomationEnvironmentOpenAIHostedBuilderFromSkillsCopy :
    (List<AutomationEnvironment.OpenAIHosted.Skill>) -> MutableList<AutomationEnvironment.OpenAIHosted.Skill> {

    override fun invoke(
        value: List<AutomationEnvironment.OpenAIHosted.Skill>
    ): MutableList<AutomationEnvironment.OpenAIHosted.Skill> = value.toMutableList()
}
