/*
 * Captures the full ServiceTierFallbackRate measurement type so Jackson can deserialize into it.
 */
package com.openai.models.admin.organization.health.alerts

import com.fasterxml.jackson.core.type.TypeReference

class ServiceTierFallbackRateTypeReference :
    TypeReference<HealthAlert.Measurement.ServiceTierFallbackRate>()
