/*
 * Visitor that scores a Condition by returning the validity count of whichever of the four known
 * variants it holds. Each known variant supplies its own score through its validity method, and
 * this visitor adds nothing to it.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.JsonValue

class ConditionValidityVisitor : AlertRuleCreateParams.Condition.Visitor<Int> {

    override fun visitErrorRate(errorRate: AlertRuleCreateParams.Condition.ErrorRate) =
        errorRate.validity()

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: AlertRuleCreateParams.Condition.PromptCacheHitRate
    ) = promptCacheHitRate.validity()

    override fun visitRateLimitUtilization(
        rateLimitUtilization: AlertRuleCreateParams.Condition.RateLimitUtilization
    ) = rateLimitUtilization.validity()

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: AlertRuleCreateParams.Condition.ServiceTierFallbackRate
    ) = serviceTierFallbackRate.validity()

    /**
     * An unrecognized condition, with or without JSON, scores zero, so it never raises the total.
     */
    override fun unknown(json: JsonValue?) = 0
}
