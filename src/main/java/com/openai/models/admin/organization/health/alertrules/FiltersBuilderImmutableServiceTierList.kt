/*
 * Turns a filters builder's mutable list of service tiers into an immutable list through
 * Utils.toImmutable, keeping the element order.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Utils

private object FiltersBuilderImmutableServiceTierList :
    (MutableList<HealthAlertRule.Filters.ServiceTier>) ->
        List<HealthAlertRule.Filters.ServiceTier> {
    override fun invoke(
        it: MutableList<HealthAlertRule.Filters.ServiceTier>
    ): List<HealthAlertRule.Filters.ServiceTier> = Utils.toImmutable(it)
}
