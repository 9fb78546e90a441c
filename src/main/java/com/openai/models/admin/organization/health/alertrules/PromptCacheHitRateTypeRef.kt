/*
 * Jackson type token that keeps the PromptCacheHitRate condition type available at runtime.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class PromptCacheHitRateTypeRef : TypeReference<AlertRuleUpdateParams.Condition.PromptCacheHitRate>()
