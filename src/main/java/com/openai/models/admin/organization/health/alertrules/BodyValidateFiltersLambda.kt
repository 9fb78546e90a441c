/*
 * Function object that validates a Filters value by calling its own validate method.
 */
package com.openai.models.admin.organization.health.alertrules

private object BodyValidateFiltersLambda : (AlertRuleCreateParams.Filters) -> Unit {

    override fun invoke(it: AlertRuleCreateParams.Filters) {
        it.validate()
    }
}
