/*
 * A function object that validates a Condition by calling its own validate(), usable wherever a
 * (Condition) -> Unit is expected.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

private object ConditionValidator : (Condition) -> Unit {

    override fun invoke(it: Condition) {
        it.validate()
    }
}
