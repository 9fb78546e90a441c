/*
 * Jackson type token that captures OpenAIHosted.File.FileId for deserialization despite generic
 * type erasure.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

private class AutomationEnvironmentOpenAIHostedFileDeserializerFileIdTypeRef :
    TypeReference<AutomationEnvironment.OpenAIHosted.File.FileId>()
