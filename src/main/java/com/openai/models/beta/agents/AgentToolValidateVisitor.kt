/*
 * Validates an AgentTool by dispatching on its variant. Each typed variant delegates to its own
 * validate(). The automations variant is held as a raw JsonValue, so it is checked here: it must
 * equal exactly {"type": "automations"}, or an OpenAIInvalidDataException is thrown. The visitor
 * returns Unit, so success just means returning without throwing.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

private class AgentToolValidateVisitor : AgentTool.Visitor<Unit> {

    override fun visitFunction(function: AgentTool.Function) {
        function.validate()
    }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: AgentTool.ProgrammaticToolCalling
    ) {
        programmaticToolCalling.validate()
    }

    override fun visitMcp(mcp: AgentTool.Mcp) {
        mcp.validate()
    }

    override fun visitWebSearch(webSearch: AgentTool.WebSearch) {
        webSearch.validate()
    }

    override fun visitComputerUse(computerUse: AgentTool.ComputerUse) {
        computerUse.validate()
    }

    override fun visitAutomations(automations: JsonValue) {
        automations.let {
            // Equality is on the whole JSON value, so an extra key or a different type string
            // fails the check.
            if (it != JsonValue.from(mapOf("type" to "automations")))
                throw OpenAIInvalidDataException("'automations' is invalid, received $it")
        }
    }

    override fun visitMemory(memory: AgentTool.Memory) {
        memory.validate()
    }

    override fun visitHistory(history: AgentTool.History) {
        history.validate()
    }
}
