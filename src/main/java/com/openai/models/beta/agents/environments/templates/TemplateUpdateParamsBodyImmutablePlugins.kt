/*
 * Returns the HostedPluginParam list after passing it through toImmutable, exposing it only as a
 * read-only List.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedPluginParam

internal object TemplateUpdateParamsBodyImmutablePlugins :
    (List<HostedPluginParam>) -> List<HostedPluginParam> {

    override fun invoke(value: List<HostedPluginParam>): List<HostedPluginParam> =
        value.toImmutable()
}
