/*
 * Validates a skill by dispatching on the variant it holds and running that variant's own
 * validate, either the reference or the inline form.
 */
package com.openai.models.beta.agents.automations

private class AutomationOpenAIHostedSkillValidateVisitor :
    AutomationEnvironment.OpenAIHosted.Skill.Visitor<Unit> {

    override fun visitReference(
        reference: AutomationEnvironment.OpenAIHosted.Skill.SkillReference,
    ) {
        reference.validate()
    }

    override fun visitInline(
        inline: AutomationEnvironment.OpenAIHosted.Skill.Inline,
    ) {
        inline.validate()
    }
}
