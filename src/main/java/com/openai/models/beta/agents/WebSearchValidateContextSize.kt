/*
 * Calls validate on the given ContextSize and returns Unit, discarding any result.
 */
package com.openai.models.beta.agents

private object WebSearchValidateContextSize : (AgentToolParam.WebSearch.ContextSize) -> Unit {
    override fun invoke(it: AgentToolParam.WebSearch.ContextSize) {
        it.validate()
    }
}
