/*
 * Function object that returns a new, separate mutable copy of a list of Filters service tiers.
 */
package com.openai.models.admin.organization.health.alertrules

internal object FiltersFromServiceTiersCopy :
    (
        List<AlertRuleUpdateParams.Filters.ServiceTier>
    ) -> List<AlertRuleUpdateParams.Filters.ServiceTier> by { it.toMutableList() }
