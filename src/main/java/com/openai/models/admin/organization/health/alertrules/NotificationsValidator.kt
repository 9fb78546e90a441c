/*
 * Function object that validates a Notifications value by calling its own validate().
 */
package com.openai.models.admin.organization.health.alertrules

internal object NotificationsValidator :
    (AlertRuleUpdateParams.Notifications) -> Unit by {
        it.validate()
    }
