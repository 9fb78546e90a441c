/*
 * Checks a PersistedAgentToolParam variant, throwing when the data is bad. Typed variants delegate
 * to their own validate(). The two variants carried as raw JSON, tool search and automations, must
 * equal a fixed object whose only content is their "type" string.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

internal class PersistedAgentToolParamValidateVisitor : PersistedAgentToolParam.Visitor<Unit> {

    override fun visitFunction(function: PersistedAgentToolParam.Function) {
        function.validate()
    }

    /**
     * The tool search variant has no typed model, so it is checked by value. It is accepted only
     * when it equals the JSON object {"type": "tool_search"}.
     */
    override fun visitToolSearch(toolSearch: JsonValue) {
        if (toolSearch != JsonValue.from(mapOf("type" to "tool_search"))) {
            throw OpenAIInvalidDataException("'toolSearch' is invalid, received $toolSearch")
        }
    }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: PersistedAgentToolParam.ProgrammaticToolCalling
    ) {
        programmaticToolCalling.validate()
    }

    override fun visitMcp(mcp: PersistedAgentToolParam.Mcp) {
        mcp.validate()
    }

    override fun visitWebSearch(webSearch: PersistedAgentToolParam.WebSearch) {
        webSearch.validate()
    }

    override fun visitComputerUse(computerUse: PersistedAgentToolParam.ComputerUse) {
        computerUse.validate()
    }

    /**
     * This follows the same rule as visitToolSearch, but the expected object is {"type":
     * "automations"}.
     */
    override fun visitAutomations(automations: JsonValue) {
        if (automations != JsonValue.from(mapOf("type" to "automations"))) {
            throw OpenAIInvalidDataException("'automations' is invalid, received $automations")
        }
    }

    override fun visitMemory(memory: PersistedAgentToolParam.Memory) {
        memory.validate()
    }

    override fun visitHistory(history: PersistedAgentToolParam.History) {
        history.validate()
    }
}
