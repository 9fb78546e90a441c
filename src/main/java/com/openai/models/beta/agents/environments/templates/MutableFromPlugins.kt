/*
 * Copies hosted plugin params into a fresh mutable list, leaving input unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPluginParam

internal object MutableFromPlugins :
    (List<HostedPluginParam>) -> List<HostedPluginParam> by { it.toMutableList() }
