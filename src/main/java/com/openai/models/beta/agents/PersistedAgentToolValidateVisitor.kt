/*
 * Validates a PersistedAgentTool by variant and throws OpenAIInvalidDataException at the first
 * failure. Function, programmatic tool calling, MCP, web search, computer use, memory and history
 * each delegate to their own validate(). The tool_search and automations variants carry no typed
 * model, so this visitor compares each raw JsonValue against its one fixed object.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

private class PersistedAgentToolValidateVisitor : PersistedAgentTool.Visitor<Unit> {

    override fun visitFunction(function: PersistedAgentTool.Function) {
        function.validate()
    }

    override fun visitToolSearch(toolSearch: JsonValue) {
        toolSearch.let {
            // Only the exact object {"type": "tool_search"} passes; an added field or a different
            // type string throws.
            if (it != JsonValue.from(mapOf("type" to "tool_search")))
                throw OpenAIInvalidDataException("'toolSearch' is invalid, received $it")
        }
    }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: PersistedAgentTool.ProgrammaticToolCalling
    ) {
        programmaticToolCalling.validate()
    }

    override fun visitMcp(mcp: PersistedAgentTool.Mcp) {
        mcp.validate()
    }

    override fun visitWebSearch(webSearch: PersistedAgentTool.WebSearch) {
        webSearch.validate()
    }

    override fun visitComputerUse(computerUse: PersistedAgentTool.ComputerUse) {
        computerUse.validate()
    }

    override fun visitAutomations(automations: JsonValue) {
        automations.let {
            // Same whole-value comparison as tool_search, here against {"type": "automations"}.
            if (it != JsonValue.from(mapOf("type" to "automations")))
                throw OpenAIInvalidDataException("'automations' is invalid, received $it")
        }
    }

    override fun visitMemory(memory: PersistedAgentTool.Memory) {
        memory.validate()
    }

    override fun visitHistory(history: PersistedAgentTool.History) {
        history.validate()
    }
}
