/*
 * Jackson type token that captures OpenAIHosted.File.Inline for deserialization despite generic
 * type erasure.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

private class AutomationEnvironmentOpenAIHostedFileDeserializerInlineTypeRef :
    TypeReference<AutomationEnvironment.OpenAIHosted.File.Inline>()
