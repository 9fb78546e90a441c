/*
 * Jackson type token that keeps the ErrorRate condition type available at runtime.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ErrorRateTypeRef : TypeReference<AlertRuleUpdateParams.Condition.ErrorRate>()
