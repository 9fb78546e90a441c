/*
 * Captures the full ErrorRate measurement type so Jackson can deserialize into it.
 */
package com.openai.models.admin.organization.health.alerts

import com.fasterxml.jackson.core.type.TypeReference

class ErrorRateTypeReference : TypeReference<HealthAlert.Measurement.ErrorRate>()
