/*
 * Jackson type token that captures JsonValue as a full generic type, so it survives erasure.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

private class AutomationEnvironmentDeserializerJsonValueTypeRef :
    TypeReference<JsonValue>()
