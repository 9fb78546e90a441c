/*
 * Function object that validates an ErrorRate StatusClass value through its own validate method,
 * producing no result.
 */
package com.openai.models.admin.organization.health.alertrules

private object ErrorRateValidateStatusClassLambda :
    (AlertRuleCreateParams.Condition.ErrorRate.StatusClass) -> Unit {

    override fun invoke(it: AlertRuleCreateParams.Condition.ErrorRate.StatusClass) {
        it.validate()
    }
}
