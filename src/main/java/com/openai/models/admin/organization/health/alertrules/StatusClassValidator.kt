/*
 * Function object that validates an ErrorRate StatusClass by calling its own validate().
 */
package com.openai.models.admin.organization.health.alertrules

internal object StatusClassValidator :
    (AlertRuleUpdateParams.Condition.ErrorRate.StatusClass) -> Unit by {
        it.validate()
    }
