/*
 * Gives Jackson the full generic type of the ServiceTierFallbackRate condition for binding.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ServiceTierFallbackRateTypeReference :
    TypeReference<HealthAlertRule.Condition.ServiceTierFallbackRate>()
