/*
 * Maps the filter service tier list to its toImmutable form, as a function value typed over
 * ServiceTier rather than strings.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.toImmutable

/** Freezes the service tiers when filters are built. */
internal object FiltersBuildServiceTiers :
    (List<AlertRuleCreateParams.Filters.ServiceTier>) -> List<AlertRuleCreateParams.Filters.ServiceTier> {

    override operator fun invoke(it: List<AlertRuleCreateParams.Filters.ServiceTier>) =
        it.toImmutable()
}
