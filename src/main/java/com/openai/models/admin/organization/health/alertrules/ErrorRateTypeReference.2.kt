/*
 * Gives Jackson the full generic type of the ErrorRate condition.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ErrorRateTypeReference : TypeReference<HealthAlertRule.Condition.ErrorRate>()
