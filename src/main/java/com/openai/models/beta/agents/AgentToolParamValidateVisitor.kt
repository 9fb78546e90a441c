/*
 * Validates an AgentToolParam by variant, throwing OpenAIInvalidDataException on failure and
 * returning Unit otherwise. Typed variants delegate to their own validate(). Two variants are raw
 * JsonValue constants, tool_search and automations, and each must equal its exact single-key
 * object, such as {"type": "tool_search"}. Unlike the AgentTool visitor, this one also handles
 * tool_search.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

private class AgentToolParamValidateVisitor : AgentToolParam.Visitor<Unit> {

    override fun visitFunction(function: AgentToolParam.Function) {
        function.validate()
    }

    override fun visitToolSearch(toolSearch: JsonValue) {
        toolSearch.let {
            // Any difference, such as an added field, rejects the value, and the error message
            // quotes the value that was received.
            if (it != JsonValue.from(mapOf("type" to "tool_search")))
                throw OpenAIInvalidDataException("'toolSearch' is invalid, received $it")
        }
    }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: AgentToolParam.ProgrammaticToolCalling
    ) {
        programmaticToolCalling.validate()
    }

    override fun visitMcp(mcp: AgentToolParam.Mcp) {
        mcp.validate()
    }

    override fun visitWebSearch(webSearch: AgentToolParam.WebSearch) {
        webSearch.validate()
    }

    override fun visitComputerUse(computerUse: AgentToolParam.ComputerUse) {
        computerUse.validate()
    }

    override fun visitAutomations(automations: JsonValue) {
        automations.let {
            if (it != JsonValue.from(mapOf("type" to "automations")))
                throw OpenAIInvalidDataException("'automations' is invalid, received $it")
        }
    }

    override fun visitMemory(memory: AgentToolParam.Memory) {
        memory.validate()
    }

    override fun visitHistory(history: AgentToolParam.History) {
        history.validate()
    }
}
