/*
 * Subclassing TypeReference keeps the SkillReference type available at runtime for Jackson's
 * type-driven deserialization.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

class AutomationOpenAIHostedSkillReferenceTypeRef :
    TypeReference<AutomationEnvironment.OpenAIHosted.Skill.SkillReference>()
