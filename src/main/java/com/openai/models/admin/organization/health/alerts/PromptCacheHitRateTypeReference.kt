/*
 * Captures the full PromptCacheHitRate measurement type so Jackson can deserialize into it.
 */
package com.openai.models.admin.organization.health.alerts

import com.fasterxml.jackson.core.type.TypeReference

class PromptCacheHitRateTypeReference : TypeReference<HealthAlert.Measurement.PromptCacheHitRate>()
