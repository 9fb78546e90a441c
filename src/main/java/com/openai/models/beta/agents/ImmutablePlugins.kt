/*
 * Function object that converts a HostedPluginParam list through the core toImmutable helper.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object ImmutablePlugins : (List<HostedPluginParam>) -> List<HostedPluginParam> {

    override fun invoke(it: List<HostedPluginParam>) = it.toImmutable()
}
