/*
 * Dispatches validation across the four known condition kinds. When a condition accepts this
 * visitor, the matching visit method calls validate on that variant. Each method returns Unit, so
 * the visitor is used only for that side effect and yields no value to the caller.
 */
package com.openai.models.admin.organization.projects.health.alertrules

internal class ConditionValidateVisitor : AlertRuleCreateParams.Condition.Visitor<Unit> {

    override fun visitErrorRate(errorRate: AlertRuleCreateParams.Condition.ErrorRate) {
        errorRate.validate()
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

    override fun visitPromptCacheHitRate(
        promptCacheHitRate: AlertRuleCreateParams.Condition.PromptCacheHitRate
    ) {
        promptCacheHitRate.validate()
    }
}
