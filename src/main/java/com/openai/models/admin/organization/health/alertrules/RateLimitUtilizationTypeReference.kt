/*
 * Jackson type token that keeps the RateLimitUtilization condition type available at runtime for
 * deserialization.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class RateLimitUtilizationTypeReference :
    TypeReference<AlertRuleCreateParams.Condition.RateLimitUtilization>()
