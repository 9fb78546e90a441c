/*
 * Captures the service tier fallback rate condition type for Jackson deserialization.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ServiceTierFallbackRateTypeReference :
    TypeReference<AlertRuleCreateParams.Condition.ServiceTierFallbackRate>()
