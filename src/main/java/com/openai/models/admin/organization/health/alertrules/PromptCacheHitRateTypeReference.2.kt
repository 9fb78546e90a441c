/*
 * Gives Jackson the full generic type of the PromptCacheHitRate condition.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class PromptCacheHitRateTypeReference :
    TypeReference<HealthAlertRule.Condition.PromptCacheHitRate>()
