/*
 * Validates each skill in list order, and an empty list triggers no checks.
 */
package com.openai.models.beta.agents.automations

private object AutomationOpenAIHostedValidateSkills :
    (List<AutomationEnvironment.OpenAIHosted.Skill>) -> Unit {

    override fun invoke(it: List<AutomationEnvironment.OpenAIHosted.Skill>) {
        it.forEach { it.validate() }
    }
}
