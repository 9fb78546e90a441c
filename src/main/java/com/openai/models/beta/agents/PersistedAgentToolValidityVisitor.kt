/*
 * Scores a PersistedAgentTool as an Int without throwing. Typed variants return their own
 * validity() result. The tool_search and automations constants score 1 on an exact match with
 * their single-key object and 0 otherwise, so a malformed constant lowers the score rather than
 * raising an error.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

private class PersistedAgentToolValidityVisitor : PersistedAgentTool.Visitor<Int> {

    override fun visitFunction(function: PersistedAgentTool.Function) = function.validity()

    override fun visitToolSearch(toolSearch: JsonValue) =
        toolSearch.let { if (it == JsonValue.from(mapOf("type" to "tool_search"))) 1 else 0 }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: PersistedAgentTool.ProgrammaticToolCalling
    ) = programmaticToolCalling.validity()

    override fun visitMcp(mcp: PersistedAgentTool.Mcp) = mcp.validity()

    override fun visitWebSearch(webSearch: PersistedAgentTool.WebSearch) = webSearch.validity()

    override fun visitComputerUse(computerUse: PersistedAgentTool.ComputerUse) =
        computerUse.validity()

    override fun visitAutomations(automations: JsonValue) =
        automations.let { if (it == JsonValue.from(mapOf("type" to "automations"))) 1 else 0 }

    override fun visitMemory(memory: PersistedAgentTool.Memory) = memory.validity()

    override fun visitHistory(history: PersistedAgentTool.History) = history.validity()

    /**
     * An unrecognized variant or a null JSON value scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
