/*
 * Captures the rate limit utilization condition type for Jackson deserialization.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class RateLimitUtilizationTypeReference :
    TypeReference<AlertRuleCreateParams.Condition.RateLimitUtilization>()
