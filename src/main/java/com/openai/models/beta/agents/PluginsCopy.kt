/*
 * Function object that copies a HostedPluginParam list into a new mutable list.
 */
package com.openai.models.beta.agents

private object PluginsCopy : (List<HostedPluginParam>) -> List<HostedPluginParam> {

    override fun invoke(it: List<HostedPluginParam>) = it.toMutableList()
}
