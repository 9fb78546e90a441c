/*
 * Wraps notification validation as a function value; invoking it just calls validate on the
 * notifications given.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Validates the notifications of a request body. */
internal object BodyNotificationsValidator : (AlertRuleCreateParams.Notifications) -> Unit {

    override operator fun invoke(it: AlertRuleCreateParams.Notifications) {
        it.validate()
    }
}
