/*
 * Copies service tier filters into a new mutable list; editing the copy leaves the original
 * unchanged.
 */
package com.openai.models.admin.organization.health.alertrules

internal object ServiceTiersMutableCopy :
    (List<AlertRuleCreateParams.Filters.ServiceTier>) ->
        List<AlertRuleCreateParams.Filters.ServiceTier> {

    override fun invoke(tiers: List<AlertRuleCreateParams.Filters.ServiceTier>) =
        tiers.toMutableList()
}
