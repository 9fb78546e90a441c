/*
 * Jackson type token that keeps the ErrorRate condition type available at runtime for
 * deserialization.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ErrorRateTypeReference :
    TypeReference<AlertRuleCreateParams.Condition.ErrorRate>()
