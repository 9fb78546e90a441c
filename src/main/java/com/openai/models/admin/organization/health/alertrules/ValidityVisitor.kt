/*
 * Works out a validity score for whichever variant a condition holds by forwarding to that
 * variant's validity method. Each known variant supplies its own Int.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.JsonValue

class ValidityVisitor : HealthAlertRule.Condition.Visitor<Int> {
    override fun visitErrorRate(errorRate: HealthAlertRule.Condition.ErrorRate) =
        errorRate.validity()

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: HealthAlertRule.Condition.PromptCacheHitRate
    ) = promptCacheHitRate.validity()

    override fun visitRateLimitUtilization(
        rateLimitUtilization: HealthAlertRule.Condition.RateLimitUtilization
    ) = rateLimitUtilization.validity()

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: HealthAlertRule.Condition.ServiceTierFallbackRate
    ) = serviceTierFallbackRate.validity()

    /**
     * An unrecognized condition, even with null JSON, scores 0 without calling any variant.
     */
    override fun unknown(json: JsonValue?) = 0
}
