/*
 * Copies a HostedPlugin list into a fresh mutable list by delegating to toMutableList.
 */
package com.openai.models.beta.agents

private object OpenAIHostedPluginsCopy :
    (List<HostedPlugin>) -> MutableList<HostedPlugin> by
        List<HostedPlugin>::toMutableList
