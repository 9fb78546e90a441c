/*
 * Jackson type token that captures AutomationEnvironment.SelfHosted for deserialization despite
 * generic type erasure.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

private class AutomationEnvironmentDeserializerSelfHostedTypeRef :
    TypeReference<AutomationEnvironment.SelfHosted>()
