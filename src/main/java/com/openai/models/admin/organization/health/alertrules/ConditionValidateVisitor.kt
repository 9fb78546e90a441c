/*
 * Visitor over the four known Condition variants that validates whichever variant is present by
 * calling that variant's own validate method. Each visit returns Unit, so its only effect is
 * whatever that variant's validate does.
 */
package com.openai.models.admin.organization.health.alertrules

class ConditionValidateVisitor : AlertRuleCreateParams.Condition.Visitor<Unit> {

    override fun visitErrorRate(errorRate: AlertRuleCreateParams.Condition.ErrorRate) {
        errorRate.validate()
    }

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: AlertRuleCreateParams.Condition.PromptCacheHitRate
    ) {
        promptCacheHitRate.validate()
    }

    override fun visitRateLimitUtilization(
        rateLimitUtilization: AlertRuleCreateParams.Condition.RateLimitUtilization
    ) {
        rateLimitUtilization.validate()
    }

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: AlertRuleCreateParams.Condition.ServiceTierFallbackRate
    ) {
        serviceTierFallbackRate.validate()
    }
}
