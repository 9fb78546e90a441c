/*
 * Computes an Int validity score for a Condition by asking whichever of the four variants it holds
 * for its own validity(); the visitor adds no scoring of its own.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.JsonValue
import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

private class AlertRuleUpdateParamsConditionValidityVisitor : Condition.Visitor<Int> {

    override fun visitErrorRate(errorRate: Condition.ErrorRate) = errorRate.validity()

    override fun visitPromptCacheHitRate(promptCacheHitRate: Condition.PromptCacheHitRate) =
        promptCacheHitRate.validity()

    override fun visitRateLimitUtilization(rateLimitUtilization: Condition.RateLimitUtilization) =
        rateLimitUtilization.validity()

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: Condition.ServiceTierFallbackRate
    ) = serviceTierFallbackRate.validity()

    /**
     * Unrecognized or null JSON scores 0 here and is not handed to any variant.
     */
    override fun unknown(json: JsonValue?) = 0
}
