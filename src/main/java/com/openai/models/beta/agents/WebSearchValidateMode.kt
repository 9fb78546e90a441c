/*
 * Calls validate on the given Mode and returns Unit, discarding any result.
 */
package com.openai.models.beta.agents

private object WebSearchValidateMode : (AgentToolParam.WebSearch.Mode) -> Unit {
    override fun invoke(it: AgentToolParam.WebSearch.Mode) {
        it.validate()
    }
}
