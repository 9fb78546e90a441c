/*
 * Jackson type token whose generic superclass records JsonValue as the target type.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

internal class EnvironmentParamDeserializerJsonValueTypeReference : TypeReference<JsonValue>()
