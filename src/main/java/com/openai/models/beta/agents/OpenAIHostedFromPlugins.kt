/*
 * Builds a new mutable list holding the same HostedPlugin elements as the input.
 */
package com.openai.models.beta.agents

private object OpenAIHostedFromPlugins : (List<HostedPlugin>) -> MutableList<HostedPlugin> by
    List<HostedPlugin>::toMutableList
