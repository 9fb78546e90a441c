/*
 * Function object that validates a Condition by calling its own validate().
 */
package com.openai.models.admin.organization.health.alertrules

internal object ConditionValidator : (AlertRuleUpdateParams.Condition) -> Unit by { it.validate() }
