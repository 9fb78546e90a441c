/*
 * Wraps source tier validation in a function value, so it can be passed wherever a (SourceTier) ->
 * Unit is expected; invoking it calls validate.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Validates the source tier of a service tier fallback rate condition. */
internal object ServiceTierFallbackSourceTierValidator :
    (AlertRuleCreateParams.Condition.ServiceTierFallbackRate.SourceTier) -> Unit {

    override operator fun invoke(
        it: AlertRuleCreateParams.Condition.ServiceTierFallbackRate.SourceTier
    ) {
        it.validate()
    }
}
