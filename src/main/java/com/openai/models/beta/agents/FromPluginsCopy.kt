/*
 * Function object that copies HostedPluginParam elements, in order, into a new mutable list.
 */
package com.openai.models.beta.agents

private object FromPluginsCopy : (List<HostedPluginParam>) -> List<HostedPluginParam> {

    override fun invoke(it: List<HostedPluginParam>) = it.toMutableList()
}
