/*
 * A Jackson TypeReference for Condition.PromptCacheHitRate; because it is a subclass, the full
 * type argument stays available at runtime.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

private class PromptCacheHitRateTypeRef :
    TypeReference<Condition.PromptCacheHitRate>()
