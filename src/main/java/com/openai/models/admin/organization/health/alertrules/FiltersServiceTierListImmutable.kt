/*
 * Function object that passes a list of Filters service tiers through toImmutable and returns the
 * result.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.toImmutable

internal object FiltersServiceTierListImmutable :
    (
        List<AlertRuleUpdateParams.Filters.ServiceTier>
    ) -> List<AlertRuleUpdateParams.Filters.ServiceTier> by { it.toImmutable() }
