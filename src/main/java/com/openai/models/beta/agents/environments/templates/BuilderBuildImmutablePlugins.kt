/*
 * A function object that hands a list of HostedPlugin entries to Utils.toImmutable, for a builder
 * to call when it builds.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.Utils
import com.openai.models.beta.agents.HostedPlugin

internal class BuilderBuildImmutablePlugins : (List<HostedPlugin>) -> List<HostedPlugin> {

    override fun invoke(it: List<HostedPlugin>): List<HostedPlugin> = Utils.toImmutable(it)
}
