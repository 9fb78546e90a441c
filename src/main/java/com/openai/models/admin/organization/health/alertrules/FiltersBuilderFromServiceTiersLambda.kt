/*
 * Copies a List of Filters ServiceTier values into a new mutable list, leaving the input
 * unchanged.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderFromServiceTiersLambda :
    (List<AlertRuleCreateParams.Filters.ServiceTier>) ->
        MutableList<AlertRuleCreateParams.Filters.ServiceTier> {

    override fun invoke(it: List<AlertRuleCreateParams.Filters.ServiceTier>) = it.toMutableList()
}
