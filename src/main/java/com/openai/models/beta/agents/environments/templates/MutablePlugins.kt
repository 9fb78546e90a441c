/*
 * Function object copying hosted plugin params into a new mutable list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPluginParam

internal object MutablePlugins :
    (List<HostedPluginParam>) -> List<HostedPluginParam> by { it.toMutableList() }
