/*
 * Returns a new mutable list of the same HostedPlugin entries in the same order; the entries are
 * shared, not copied.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPlugin

internal class BuilderPluginsCopy : (List<HostedPlugin>) -> MutableList<HostedPlugin> {

    override fun invoke(it: List<HostedPlugin>): MutableList<HostedPlugin> = it.toMutableList()
}
