/*
 * Visitor that validates whichever variant a Condition holds. Each of the four known kinds is sent
 * to that kind's own validate() method, and the visit returns nothing.
 */
package com.openai.models.admin.organization.health.alertrules

internal class ConditionValidationVisitor : AlertRuleUpdateParams.Condition.Visitor<Unit> {

    /**
     * The visitor catches nothing, so any failure raised by validate() reaches the caller of the
     * visit unchanged.
     */
    override fun visitErrorRate(errorRate: AlertRuleUpdateParams.Condition.ErrorRate) {
        errorRate.validate()
    }

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: AlertRuleUpdateParams.Condition.PromptCacheHitRate
    ) {
        promptCacheHitRate.validate()
    }

    override fun visitRateLimitUtilization(
        rateLimitUtilization: AlertRuleUpdateParams.Condition.RateLimitUtilization
    ) {
        rateLimitUtilization.validate()
    }

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: AlertRuleUpdateParams.Condition.ServiceTierFallbackRate
    ) {
        serviceTierFallbackRate.validate()
    }
}
