/*
 * Validates each file in list order, and an empty list triggers no checks.
 */
package com.openai.models.beta.agents.automations

private object OpenAIHostedValidateFiles :
    (List<AutomationEnvironment.OpenAIHosted.File>) -> Unit {

    override fun invoke(it: List<AutomationEnvironment.OpenAIHosted.File>) {
        it.forEach { it.validate() }
    }
}
