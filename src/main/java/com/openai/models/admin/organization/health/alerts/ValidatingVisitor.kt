/*
 * Dispatches on a health alert measurement and calls validate on whichever of the four known
 * variants it holds.
 */
package com.openai.models.admin.organization.health.alerts

/**
 * The result type is Unit, so this visitor is used only for the effect of each variant's own
 * validate call.
 */
internal class ValidatingVisitor : HealthAlert.Measurement.Visitor<Unit> {

    override fun visitErrorRate(errorRate: HealthAlert.Measurement.ErrorRate) {
        errorRate.validate()
    }

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: HealthAlert.Measurement.PromptCacheHitRate
    ) {
        promptCacheHitRate.validate()
    }

    override fun visitRateLimitUtilization(
        rateLimitUtilization: HealthAlert.Measurement.RateLimitUtilization
    ) {
        rateLimitUtilization.validate()
    }

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: HealthAlert.Measurement.ServiceTierFallbackRate
    ) {
        serviceTierFallbackRate.validate()
    }
}
