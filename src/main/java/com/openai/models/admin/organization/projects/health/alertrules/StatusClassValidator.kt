/*
 * Validates a Condition.ErrorRate.StatusClass by delegating to its validate(), packaged as a
 * function value that takes a StatusClass and returns Unit.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

private object StatusClassValidator : (Condition.ErrorRate.StatusClass) -> Unit {

    override fun invoke(it: Condition.ErrorRate.StatusClass) {
        it.validate()
    }
}
