/*
 * Builds a new mutable list holding the same HostedEnvironmentFile elements as the input.
 */
package com.openai.models.beta.agents

private object OpenAIHostedFromFiles :
    (List<HostedEnvironmentFile>) -> MutableList<HostedEnvironmentFile> by
        List<HostedEnvironmentFile>::toMutableList
