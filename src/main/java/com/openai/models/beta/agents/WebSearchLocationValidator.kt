/*
 * Checks a web search location by calling its own validate method.
 */
package com.openai.models.beta.agents

private object WebSearchLocationValidator : (AgentTool.WebSearch.Location) -> Unit {

    override fun invoke(location: AgentTool.WebSearch.Location) {
        location.validate()
    }
}
