/*
 * Returns a new mutable list with the same service tiers in order, so adding or removing tiers
 * leaves the input untouched.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Copies the service tiers into a mutable list when a builder is made from filters. */
internal object FiltersBuilderFromServiceTiers :
    (List<AlertRuleCreateParams.Filters.ServiceTier>) -> List<AlertRuleCreateParams.Filters.ServiceTier> {

    override operator fun invoke(it: List<AlertRuleCreateParams.Filters.ServiceTier>) =
        it.toMutableList()
}
