/*
 * Captures Environment.OpenAIHosted as a Jackson type token for generic-safe deserialization.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class OpenAIHostedTypeRef : TypeReference<Environment.OpenAIHosted>()
