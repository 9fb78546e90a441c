/*
 * Function object that returns toImmutable applied to a HostedPlugin list, with the element type
 * unchanged.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedPlugin

private object AutomationEnvironmentOpenAIHostedBuilderBuildPluginsToImmutable :
    (List<HostedPlugin>) -> List<HostedPlugin> {

    override fun invoke(value: List<HostedPlugin>): List<HostedPlugin> = value.toImmutable()
}
