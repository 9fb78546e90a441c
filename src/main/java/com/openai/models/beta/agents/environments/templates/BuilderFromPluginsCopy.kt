/*
 * Builds a new mutable list from the given HostedPlugin entries, so adding to it leaves the source
 * list unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPlugin

internal class BuilderFromPluginsCopy : (List<HostedPlugin>) -> MutableList<HostedPlugin> {

    override fun invoke(it: List<HostedPlugin>): MutableList<HostedPlugin> = it.toMutableList()
}
