/*
 * Jackson type token that keeps the ServiceTierFallbackRate condition type available at runtime
 * for deserialization.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.core.type.TypeReference

class ServiceTierFallbackRateTypeRef :
    TypeReference<AlertRuleUpdateParams.Condition.ServiceTierFallbackRate>()
