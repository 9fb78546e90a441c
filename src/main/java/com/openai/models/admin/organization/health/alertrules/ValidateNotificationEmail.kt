/*
 * Calls validate on one email notification setting and returns nothing, as a function object.
 */
package com.openai.models.admin.organization.health.alertrules

internal object ValidateNotificationEmail :
    (AlertRuleCreateParams.Notifications.Email) -> Unit {

    override fun invoke(email: AlertRuleCreateParams.Notifications.Email) = email.validate()
}
