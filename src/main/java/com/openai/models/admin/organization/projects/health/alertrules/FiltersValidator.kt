/*
 * A function object that validates a Filters value by calling its own validate(), usable as a
 * (Filters) -> Unit.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Filters

private object FiltersValidator : (Filters) -> Unit {

    override fun invoke(it: Filters) {
        it.validate()
    }
}
