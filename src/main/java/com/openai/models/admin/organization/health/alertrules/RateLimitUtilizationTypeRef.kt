/*
 * Jackson type token that keeps the RateLimitUtilization condition type available at runtime.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class RateLimitUtilizationTypeRef :
    TypeReference<AlertRuleUpdateParams.Condition.RateLimitUtilization>()
