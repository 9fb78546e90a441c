/*
 * Returns a new mutable list with the same service tiers in order, so edits to either list never
 * reach the other.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderCopyServiceTiers :
    (MutableList<HealthAlertRule.Filters.ServiceTier>) ->
        MutableList<HealthAlertRule.Filters.ServiceTier> {
    override fun invoke(
        it: MutableList<HealthAlertRule.Filters.ServiceTier>
    ): MutableList<HealthAlertRule.Filters.ServiceTier> = it.toMutableList()
}
