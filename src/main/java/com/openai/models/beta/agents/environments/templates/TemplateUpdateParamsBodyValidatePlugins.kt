/*
 * Validates each HostedPluginParam in order; nothing happens on an empty list, and the first
 * exception skips the rest.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPluginParam

internal object TemplateUpdateParamsBodyValidatePlugins : (List<HostedPluginParam>) -> Unit {

    override fun invoke(value: List<HostedPluginParam>) {
        value.forEach { it.validate() }
    }
}
