/*
 * Function object that takes a list of strings and returns whatever toImmutable produces for it.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable

private object AutomationEnvironmentOpenAIHostedNetworkBuilderBuildDomainsToImmutable :
    (List<String>) -> List<String> {

    override fun invoke(value: List<String>): List<String> = value.toImmutable()
}
