/*
 * Function object that validates a Notifications value by delegating to its validate method,
 * returning nothing.
 */
package com.openai.models.admin.organization.health.alertrules

private object BodyValidateNotificationsLambda :
    (AlertRuleCreateParams.Notifications) -> Unit {

    override fun invoke(it: AlertRuleCreateParams.Notifications) {
        it.validate()
    }
}
