/*
 * A Condition.Visitor<Unit> that validates whichever of the four variants a Condition holds, with
 * each visit method delegating to that variant's own validate().
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

/**
 * This class does not override unknown, so a Condition whose variant is unrecognized is handled by
 * the Visitor interface's default unknown.
 */
private class AlertRuleUpdateParamsConditionValidateVisitor : Condition.Visitor<Unit> {

    override fun visitErrorRate(errorRate: Condition.ErrorRate) {
        errorRate.validate()
    }

    override fun visitPromptCacheHitRate(promptCacheHitRate: Condition.PromptCacheHitRate) {
        promptCacheHitRate.validate()
    }

    override fun visitRateLimitUtilization(rateLimitUtilization: Condition.RateLimitUtilization) {
        rateLimitUtilization.validate()
    }

    override fun visitServiceTierFallbackRate(
        serviceTierFallbackRate: Condition.ServiceTierFallbackRate
    ) {
        serviceTierFallbackRate.validate()
    }
}
