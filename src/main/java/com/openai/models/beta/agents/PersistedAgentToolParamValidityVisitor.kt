/*
 * Scores a PersistedAgentToolParam variant as an integer instead of throwing. Typed variants
 * report their own validity(). The raw JSON variants score 1 when they equal their fixed "type"
 * object and 0 otherwise. An unknown variant scores 0.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

internal class PersistedAgentToolParamValidityVisitor : PersistedAgentToolParam.Visitor<Int> {

    override fun visitFunction(function: PersistedAgentToolParam.Function): Int {
        return function.validity()
    }

    override fun visitToolSearch(toolSearch: JsonValue): Int {
        // This mirrors the check in the validating visitor, but a mismatch yields 0 instead of an
        // exception.
        return if (toolSearch == JsonValue.from(mapOf("type" to "tool_search"))) 1 else 0
    }

    override fun visitProgrammaticToolCalling(
        programmaticToolCalling: PersistedAgentToolParam.ProgrammaticToolCalling
    ): Int {
        return programmaticToolCalling.validity()
    }

    override fun visitMcp(mcp: PersistedAgentToolParam.Mcp): Int {
        return mcp.validity()
    }

    override fun visitWebSearch(webSearch: PersistedAgentToolParam.WebSearch): Int {
        return webSearch.validity()
    }

    override fun visitComputerUse(computerUse: PersistedAgentToolParam.ComputerUse): Int {
        return computerUse.validity()
    }

    override fun visitAutomations(automations: JsonValue): Int {
        return if (automations == JsonValue.from(mapOf("type" to "automations"))) 1 else 0
    }

    override fun visitMemory(memory: PersistedAgentToolParam.Memory): Int {
        return memory.validity()
    }

    override fun visitHistory(history: PersistedAgentToolParam.History): Int {
        return history.validity()
    }

    /**
     * Overriding unknown means a param that matched no variant scores 0 rather than throwing.
     */
    override fun unknown(json: JsonValue?): Int {
        return 0
    }
}
