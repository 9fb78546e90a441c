/*
 * Calls validate on the given Location and returns Unit, discarding any result.
 */
package com.openai.models.beta.agents

private object WebSearchValidateLocation : (AgentToolParam.WebSearch.Location) -> Unit {
    override fun invoke(it: AgentToolParam.WebSearch.Location) {
        it.validate()
    }
}
