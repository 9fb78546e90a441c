/*
 * Dispatches on a health alert measurement and returns the validity count reported by whichever of
 * the four known variants it holds.
 */
package com.openai.models.admin.organization.health.alerts

import com.openai.core.JsonValue

internal class ValidityVisitor : HealthAlert.Measurement.Visitor<Int> {

    override fun visitErrorRate(errorRate: HealthAlert.Measurement.ErrorRate) =
        errorRate.validity()

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: HealthAlert.Measurement.PromptCacheHitRate
    ) = promptCacheHitRate.validity()

    override fun visitRateLimitUtilization(
        rateLimitUtilization: HealthAlert.Measurement.RateLimitUtilization
    ) = rateLimitUtilization.validity()

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: HealthAlert.Measurement.ServiceTierFallbackRate
    ) = serviceTierFallbackRate.validity()

    /**
     * A measurement whose JSON matched no known variant, or is null, contributes nothing, so it
     * scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
