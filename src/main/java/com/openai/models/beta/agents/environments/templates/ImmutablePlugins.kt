/*
 * Function object returning toImmutable of a list of hosted plugin params.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedPluginParam

internal object ImmutablePlugins :
    (List<HostedPluginParam>) -> List<HostedPluginParam> by { it.toImmutable() }
