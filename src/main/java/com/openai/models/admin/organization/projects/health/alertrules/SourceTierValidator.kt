/*
 * Validates a Condition.ServiceTierFallbackRate.SourceTier by delegating to its validate(),
 * packaged as a function value that takes a SourceTier and returns Unit.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

private object SourceTierValidator : (Condition.ServiceTierFallbackRate.SourceTier) -> Unit {

    override fun invoke(it: Condition.ServiceTierFallbackRate.SourceTier) {
        it.validate()
    }
}
