/*
 * Function object that copies HostedPlugin values into a new mutable list that is independent of
 * the source.
 */
package com.openai.models.beta.agents.automations

import com.openai.models.beta.agents.HostedPlugin

private object AutomationEnvironmentOpenAIHostedBuilderFromPluginsCopy :
    (List<HostedPlugin>) -> MutableList<HostedPlugin> {

    override fun invoke(value: List<HostedPlugin>): MutableList<HostedPlugin> =
        value.toMutableList()
}
