/*
 * A function object that validates a Notifications value by delegating to its validate(), usable
 * wherever a (Notifications) -> Unit is accepted.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Notifications

private object NotificationsValidator : (Notifications) -> Unit {

    override fun invoke(it: Notifications) {
        it.validate()
    }
}
