/*
 * Captures the prompt cache hit rate condition type for Jackson deserialization.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class PromptCacheHitRateTypeReference :
    TypeReference<AlertRuleCreateParams.Condition.PromptCacheHitRate>()
