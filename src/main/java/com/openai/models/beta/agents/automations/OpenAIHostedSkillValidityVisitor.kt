/*
 * Computes a skill's validity score by dispatching on the held variant and returning that
 * variant's own validity count.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.JsonValue

private class AutomationOpenAIHostedSkillValidityVisitor :
    AutomationEnvironment.OpenAIHosted.Skill.Visitor<Int> {

    override fun visitReference(
        reference: AutomationEnvironment.OpenAIHosted.Skill.SkillReference,
    ) = reference.validity()

    override fun visitInline(
        inline: AutomationEnvironment.OpenAIHosted.Skill.Inline,
    ) = inline.validity()

    /**
     * Unrecognized or absent JSON scores 0, so it never counts as a valid match.
     */
    override fun unknown(json: JsonValue?) = 0
}
