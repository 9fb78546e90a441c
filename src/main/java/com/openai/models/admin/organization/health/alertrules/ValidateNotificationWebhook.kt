/*
 * Calls validate on one webhook notification setting and returns nothing, as a function object.
 */
package com.openai.models.admin.organization.health.alertrules

internal object ValidateNotificationWebhook :
    (AlertRuleCreateParams.Notifications.Webhook) -> Unit {

    override fun invoke(webhook: AlertRuleCreateParams.Notifications.Webhook) = webhook.validate()
}
