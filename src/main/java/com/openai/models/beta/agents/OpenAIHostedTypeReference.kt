/*
 * Jackson type token whose generic superclass records EnvironmentParam.OpenAIHosted as the target
 * type.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class OpenAIHostedTypeReference : TypeReference<EnvironmentParam.OpenAIHosted>()
