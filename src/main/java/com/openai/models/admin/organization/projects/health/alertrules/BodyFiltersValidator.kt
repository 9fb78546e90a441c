/*
 * Wraps filter validation as a function value that calls validate on the given filters.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Validates the filters of a request body. */
internal object BodyFiltersValidator : (AlertRuleCreateParams.Filters) -> Unit {

    override operator fun invoke(it: AlertRuleCreateParams.Filters) {
        it.validate()
    }
}
