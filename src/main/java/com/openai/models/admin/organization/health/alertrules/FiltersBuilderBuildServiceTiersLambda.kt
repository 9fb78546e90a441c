/*
 * Converts a mutable list of Filters ServiceTier values into a read-only List by passing it to
 * Utils.toImmutable, keeping the element type.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Utils

private object FiltersBuilderBuildServiceTiersLambda :
    (MutableList<AlertRuleCreateParams.Filters.ServiceTier>) ->
        List<AlertRuleCreateParams.Filters.ServiceTier> {

    override fun invoke(it: MutableList<AlertRuleCreateParams.Filters.ServiceTier>) =
        Utils.toImmutable(it)
}
