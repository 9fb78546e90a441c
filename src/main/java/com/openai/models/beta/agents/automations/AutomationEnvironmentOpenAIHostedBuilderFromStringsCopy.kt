/*
 * Function object that copies a string list into a new mutable list that is independent of the
 * source.
 */
package com.openai.models.beta.agents.automations

private object AutomationEnvironmentOpenAIHostedBuilderFromStringsCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = value.toMutableList()
}
