/*
 * Scores a PersistedAgentTool as an Int by visiting its variant. Typed variants delegate to their
 * own validity(). The two variants held as raw JsonValue score 1 only on an exact match with their
 * marker object and 0 otherwise, and unrecognised input scores 0.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

class PersistedAgentToolValidity : PersistedAgentTool.Visitor<Int> {

    override fun visitFunction(function: PersistedAgentTool.Function) = function.validity()

    /**
     * Equality is on the whole object, so {"type":"tool_search"} gives 1, but the same object with
     * any extra key gives 0.
     */
    override fun visitToolSearch(toolSearch: JsonValue) =
        (if (toolSearch == JsonValue.from(mapOf("type" to "tool_search"))) 1 else 0)

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: PersistedAgentTool.ProgrammaticToolCalling
    ) = programmaticToolCalling.validity()

    override fun visitMcp(mcp: PersistedAgentTool.Mcp) = mcp.validity()

    override fun visitWebSearch(webSearch: PersistedAgentTool.WebSearch) = webSearch.validity()

    override fun visitComputerUse(computerUse: PersistedAgentTool.ComputerUse) =
        computerUse.validity()

    /**
     * Uses the same exact-match rule as tool search, compared against the automations marker
     * object.
     */
    override fun visitAutomations(automations: JsonValue) =
        (if (automations == JsonValue.from(mapOf("type" to "automations"))) 1 else 0)

    override fun visitMemory(memory: PersistedAgentTool.Memory) = memory.validity()

    override fun visitHistory(history: PersistedAgentTool.History) = history.validity()

    /**
     * Any unrecognised variant, including a null payload, scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
