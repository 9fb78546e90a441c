/*
 * Visitor that maps whichever variant a Condition holds to an Int by returning that variant's own
 * validity() result. It covers the four known kinds and also handles the unrecognised case.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.JsonValue

internal class AlertRuleUpdateParamsConditionValidityVisitor :
    AlertRuleUpdateParams.Condition.Visitor<Int> {

    override fun visitErrorRate(errorRate: AlertRuleUpdateParams.Condition.ErrorRate) =
        errorRate.validity()

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: AlertRuleUpdateParams.Condition.PromptCacheHitRate
    ) = promptCacheHitRate.validity()

    override fun visitRateLimitUtilization(
        rateLimitUtilization: AlertRuleUpdateParams.Condition.RateLimitUtilization
    ) = rateLimitUtilization.validity()

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: AlertRuleUpdateParams.Condition.ServiceTierFallbackRate
    ) = serviceTierFallbackRate.validity()

    /**
     * A variant that matches none of the four kinds, including one whose json is null, scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
