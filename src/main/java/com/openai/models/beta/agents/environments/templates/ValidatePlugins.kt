/*
 * Calls validate on each plugin in order; if one throws, later ones are skipped.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedPluginParam

internal object ValidatePlugins :
    (List<HostedPluginParam>) -> Unit by { it.forEach { it.validate() } }
