/*
 * Jackson type token that captures AutomationEnvironment.OpenAIHosted for deserialization despite
 * generic type erasure.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

private class AutomationEnvironmentDeserializerOpenAIHostedTypeRef :
    TypeReference<AutomationEnvironment.OpenAIHosted>()
