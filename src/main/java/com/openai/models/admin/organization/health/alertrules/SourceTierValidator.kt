/*
 * Function object that validates a ServiceTierFallbackRate SourceTier by calling its own
 * validate().
 */
package com.openai.models.admin.organization.health.alertrules

internal object SourceTierValidator :
    (
        AlertRuleUpdateParams.Condition.ServiceTierFallbackRate.SourceTier
    ) -> Unit by { it.validate() }
