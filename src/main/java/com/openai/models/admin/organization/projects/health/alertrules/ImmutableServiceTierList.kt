/*
 * Turns a list of Filters.ServiceTier values into an immutable list through toImmutable, packaged
 * as a function object that maps a list to a list.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.toImmutable
import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Filters

private object ImmutableServiceTierList :
    (List<Filters.ServiceTier>) -> List<Filters.ServiceTier> {

    override fun invoke(it: List<Filters.ServiceTier>): List<Filters.ServiceTier> =
        it.toImmutable()
}
