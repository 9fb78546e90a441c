/*
 * Subclassing TypeReference keeps the Inline skill type available at runtime for Jackson.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

class AutomationOpenAIHostedSkillInlineTypeRef :
    TypeReference<AutomationEnvironment.OpenAIHosted.Skill.Inline>()
