/*
 * Builds a new ArrayList from the HostedPluginParam list in order; the copy can be changed without
 * altering the input.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPluginParam

internal object PluginsMutableCopy : (List<HostedPluginParam>) -> MutableList<HostedPluginParam> {

    override fun invoke(value: List<HostedPluginParam>): MutableList<HostedPluginParam> =
        ArrayList(value)
}
