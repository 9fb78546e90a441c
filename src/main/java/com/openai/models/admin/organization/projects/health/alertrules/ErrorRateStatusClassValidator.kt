/*
 * Wraps status class validation as a function value; invoking it delegates to validate on the
 * given status class.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Validates the status class of an error rate condition. */
internal object ErrorRateStatusClassValidator :
    (AlertRuleCreateParams.Condition.ErrorRate.StatusClass) -> Unit {

    override operator fun invoke(it: AlertRuleCreateParams.Condition.ErrorRate.StatusClass) {
        it.validate()
    }
}
