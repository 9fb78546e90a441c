/*
 * Scores an AgentToolParam as an Int without throwing. Typed variants return their own validity().
 * The tool_search and automations constants each score 1 when they equal their exact object, for
 * example {"type": "automations"}, and 0 otherwise.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

private class AgentToolParamValidityVisitor : AgentToolParam.Visitor<Int> {

    override fun visitFunction(function: AgentToolParam.Function) = function.validity()

    override fun visitToolSearch(toolSearch: JsonValue) =
        toolSearch.let { if (it == JsonValue.from(mapOf("type" to "tool_search"))) 1 else 0 }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: AgentToolParam.ProgrammaticToolCalling
    ) = programmaticToolCalling.validity()

    override fun visitMcp(mcp: AgentToolParam.Mcp) = mcp.validity()

    override fun visitWebSearch(webSearch: AgentToolParam.WebSearch) = webSearch.validity()

    override fun visitComputerUse(computerUse: AgentToolParam.ComputerUse) = computerUse.validity()

    override fun visitAutomations(automations: JsonValue) =
        automations.let { if (it == JsonValue.from(mapOf("type" to "automations"))) 1 else 0 }

    override fun visitMemory(memory: AgentToolParam.Memory) = memory.validity()

    override fun visitHistory(history: AgentToolParam.History) = history.validity()

    /**
     * A variant that no visit method matches scores 0, as does a null JSON value.
     */
    override fun unknown(json: JsonValue?) = 0
}
