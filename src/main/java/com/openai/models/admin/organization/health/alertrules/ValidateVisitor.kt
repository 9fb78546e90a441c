/*
 * Validates whichever variant a health alert rule condition holds by sending it to that variant's
 * own validate method. It adds no checks of its own and overrides no handler for unknown
 * conditions.
 */
package com.openai.models.admin.organization.health.alertrules

/**
 * Returns Unit from every visit, so callers use it only for the validate side effects.
 */
class ValidateVisitor : HealthAlertRule.Condition.Visitor<Unit> {
    override fun visitErrorRate(errorRate: HealthAlertRule.Condition.ErrorRate) {
        errorRate.validate()
    }

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: HealthAlertRule.Condition.PromptCacheHitRate
    ) {
        promptCacheHitRate.validate()
    }

    override fun visitRateLimitUtilization(
        rateLimitUtilization: HealthAlertRule.Condition.RateLimitUtilization
    ) {
        rateLimitUtilization.validate()
    }

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: HealthAlertRule.Condition.ServiceTierFallbackRate
    ) {
        serviceTierFallbackRate.validate()
    }
}
