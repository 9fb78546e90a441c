/*
 * A Jackson TypeReference for Condition.ErrorRate; subclassing it keeps the full generic type
 * available at runtime.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.admin.organization.projects.health.alertrules.AlertRuleUpdateParams.Condition

private class ErrorRateTypeRef : TypeReference<Condition.ErrorRate>()
