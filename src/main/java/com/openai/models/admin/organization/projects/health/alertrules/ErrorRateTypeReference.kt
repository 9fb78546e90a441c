/*
 * Captures the error rate condition type for Jackson through a subclass.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ErrorRateTypeReference : TypeReference<AlertRuleCreateParams.Condition.ErrorRate>()
