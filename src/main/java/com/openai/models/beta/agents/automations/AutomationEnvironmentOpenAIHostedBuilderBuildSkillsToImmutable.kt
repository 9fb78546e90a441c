/*
 * Function object that passes a list of OpenAIHosted.Skill values to toImmutable and returns the
 * result, with the element type unchanged.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable

private object AutomationEnvironmentOpenAIHostedBuilderBuildSkillsToImmutable :
    (List<AutomationEnvironment.OpenAIHosted.Skill>) -> List<AutomationEnvironment.OpenAIHosted.Skill> {

    override fun invoke(
        value: List<AutomationEnvironment.OpenAIHosted.Skill>
    ): List<AutomationEnvironment.OpenAIHosted.Skill> = value.toImmutable()
}
