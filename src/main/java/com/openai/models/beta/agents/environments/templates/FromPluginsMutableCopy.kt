/*
 * Returns a fresh ArrayList with the given HostedPluginParam elements in order; the element
 * objects are shared with the input.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPluginParam

internal object FromPluginsMutableCopy : (List<HostedPluginParam>) -> MutableList<HostedPluginParam> {

    override fun invoke(value: List<HostedPluginParam>): MutableList<HostedPluginParam> =
        ArrayList(value)
}
