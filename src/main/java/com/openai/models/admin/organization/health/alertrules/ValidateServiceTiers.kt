/*
 * Calls validate on each service tier filter in list order; an empty list does nothing.
 */
package com.openai.models.admin.organization.health.alertrules

internal object ValidateServiceTiers :
    (List<AlertRuleCreateParams.Filters.ServiceTier>) -> Unit {

    override fun invoke(tiers: List<AlertRuleCreateParams.Filters.ServiceTier>) =
        tiers.forEach { it.validate() }
}
