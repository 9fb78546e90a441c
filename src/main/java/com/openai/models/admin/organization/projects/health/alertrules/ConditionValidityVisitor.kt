/*
 * Collects a validity score from whichever condition variant the visitor reaches. Each of the four
 * known variants returns its own validity() result unchanged, so the score comes entirely from
 * that variant.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.JsonValue

internal class ConditionValidityVisitor : AlertRuleCreateParams.Condition.Visitor<Int> {

    override fun visitErrorRate(errorRate: AlertRuleCreateParams.Condition.ErrorRate) =
        errorRate.validity()

    override fun visitRateLimitUtilization(
        rateLimitUtilization: AlertRuleCreateParams.Condition.RateLimitUtilization
    ) = rateLimitUtilization.validity()

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: AlertRuleCreateParams.Condition.ServiceTierFallbackRate
    ) = serviceTierFallbackRate.validity()

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: AlertRuleCreateParams.Condition.PromptCacheHitRate
    ) = promptCacheHitRate.validity()

    /**
     * A condition of an unrecognized kind scores 0, whatever JSON it carries, including null, so
     * it adds nothing to a summed validity.
     */
    override fun unknown(json: JsonValue?) = 0
}
