/*
 * Function object that validates a ServiceTierFallbackRate SourceTier value by calling its own
 * validate method, producing no result.
 */
package com.openai.models.admin.organization.health.alertrules

private object ServiceTierFallbackRateValidateSourceTierLambda :
    (AlertRuleCreateParams.Condition.ServiceTierFallbackRate.SourceTier) -> Unit {

    override fun invoke(
        it: AlertRuleCreateParams.Condition.ServiceTierFallbackRate.SourceTier
    ) {
        it.validate()
    }
}
