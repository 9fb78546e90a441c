/*
 * Function object that validates a Filters value by calling its own validate().
 */
package com.openai.models.admin.organization.health.alertrules

internal object FiltersValidator : (AlertRuleUpdateParams.Filters) -> Unit by { it.validate() }
