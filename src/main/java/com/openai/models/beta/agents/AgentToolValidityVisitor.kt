/*
 * Scores an AgentTool as an Int without throwing. Typed variants return their own validity(). The
 * automations constant scores 1 only when it equals exactly {"type": "automations"}, and 0
 * otherwise. An unrecognized variant scores 0.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

private class AgentToolValidityVisitor : AgentTool.Visitor<Int> {

    override fun visitFunction(function: AgentTool.Function) = function.validity()

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: AgentTool.ProgrammaticToolCalling
    ) = programmaticToolCalling.validity()

    override fun visitMcp(mcp: AgentTool.Mcp) = mcp.validity()

    override fun visitWebSearch(webSearch: AgentTool.WebSearch) = webSearch.validity()

    override fun visitComputerUse(computerUse: AgentTool.ComputerUse) = computerUse.validity()

    override fun visitAutomations(automations: JsonValue) =
        automations.let { if (it == JsonValue.from(mapOf("type" to "automations"))) 1 else 0 }

    override fun visitMemory(memory: AgentTool.Memory) = memory.validity()

    override fun visitHistory(history: AgentTool.History) = history.validity()

    /**
     * Unknown JSON, including a null value, adds nothing to the score.
     */
    override fun unknown(json: JsonValue?) = 0
}
