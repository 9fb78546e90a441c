/*
 * Validates each hosted plugin in list order, and an empty list triggers no checks.
 */
package com.openai.models.beta.agents.automations

import com.openai.models.beta.agents.HostedPlugin

private object AutomationOpenAIHostedValidatePlugins : (List<HostedPlugin>) -> Unit {

    override fun invoke(it: List<HostedPlugin>) {
        it.forEach { it.validate() }
    }
}
