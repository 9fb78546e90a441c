/*
 * Gives Jackson the full generic type of the RateLimitUtilization condition.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class RateLimitUtilizationTypeReference :
    TypeReference<HealthAlertRule.Condition.RateLimitUtilization>()
