/*
 * Scores a Tool as an Int without throwing, following the same rules as ToolValidateVisitor.
 * Function, shell and MCP tools return their own validity() result. Each raw JsonValue variant
 * scores 1 when it equals a one-entry object whose type names that variant, and 0 otherwise. A
 * tool that matches no known variant scores 0.
 */
package com.openai.models.live

import com.openai.core.JsonValue

class ToolValidityVisitor : ResponsesDelegationUpdateConfig.Tool.CurrentVisitor<Int> {

    override fun visitFunction(function: FunctionTool) = function.validity()

    override fun visitWebSearch(webSearch: JsonValue) =
        if (webSearch == JsonValue.from(mapOf("type" to "web_search"))) 1 else 0

    override fun visitFileSearch(fileSearch: JsonValue) =
        if (fileSearch == JsonValue.from(mapOf("type" to "file_search"))) 1 else 0

    override fun visitCodeInterpreter(codeInterpreter: JsonValue) =
        if (codeInterpreter == JsonValue.from(mapOf("type" to "code_interpreter"))) 1 else 0

    override fun visitShell(shell: ResponsesDelegationUpdateConfig.Tool.Shell) = shell.validity()

    override fun visitImageGeneration(imageGeneration: JsonValue) =
        if (imageGeneration == JsonValue.from(mapOf("type" to "image_generation"))) 1 else 0

    override fun visitMcp(mcp: McpTool) = mcp.validity()

    override fun visitCustom(custom: JsonValue) =
        if (custom == JsonValue.from(mapOf("type" to "custom"))) 1 else 0

    override fun visitNamespace(namespace: JsonValue) =
        if (namespace == JsonValue.from(mapOf("type" to "namespace"))) 1 else 0

    /**
     * As in ToolValidateVisitor, the expected type here is tool_search, not search.
     */
    override fun visitSearch(search: JsonValue) =
        if (search == JsonValue.from(mapOf("type" to "tool_search"))) 1 else 0

    override fun visitProgrammaticToolCalling(programmaticToolCalling: JsonValue) =
        if (programmaticToolCalling == JsonValue.from(mapOf("type" to "programmatic_tool_calling")))
            1
        else 0

    override fun visitComputer(computer: JsonValue) =
        if (computer == JsonValue.from(mapOf("type" to "computer"))) 1 else 0

    override fun visitApplyPatch(applyPatch: JsonValue) =
        if (applyPatch == JsonValue.from(mapOf("type" to "apply_patch"))) 1 else 0

    /**
     * Handles a Tool that matches no known variant; the json argument may be null and is ignored.
     */
    override fun unknown(json: JsonValue?) = 0
}
