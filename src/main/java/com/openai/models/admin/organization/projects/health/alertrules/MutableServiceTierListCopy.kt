/*
 * Copies a list of Filters.ServiceTier values into a new MutableList; the override narrows the
 * declared List return type to MutableList.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Filters

private object MutableServiceTierListCopy :
    (List<Filters.ServiceTier>) -> List<Filters.ServiceTier> {

    override fun invoke(it: List<Filters.ServiceTier>): MutableList<Filters.ServiceTier> =
        it.toMutableList()
}
