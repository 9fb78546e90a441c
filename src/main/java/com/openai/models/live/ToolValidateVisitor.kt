/*
 * Validates a Tool by visiting its variant and throws OpenAIInvalidDataException at the first
 * mismatch, returning Unit otherwise, so success means only that nothing was thrown. The function,
 * shell and MCP variants hand off to their own validate methods, so their errors come from those
 * types rather than from this visitor. Every variant held as a raw JsonValue must equal, as a
 * whole JSON tree, a one-entry object whose type field names that variant.
 */
package com.openai.models.live

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

class ToolValidateVisitor : ResponsesDelegationUpdateConfig.Tool.CurrentVisitor<Unit> {

    override fun visitFunction(function: FunctionTool) {
        // Any rule for function tools is enforced inside FunctionTool.validate, so changing it
        // here has no effect.
        function.validate()
    }

    override fun visitWebSearch(webSearch: JsonValue) {
        // The comparison is exact: {"type":"web_search","extra":1} fails because of the extra
        // field, and {"type":"file_search"} fails because its type differs.
        if (webSearch != JsonValue.from(mapOf("type" to "web_search"))) {
            throw OpenAIInvalidDataException("'webSearch' is invalid, received $webSearch")
        }
    }

    override fun visitFileSearch(fileSearch: JsonValue) {
        if (fileSearch != JsonValue.from(mapOf("type" to "file_search"))) {
            throw OpenAIInvalidDataException("'fileSearch' is invalid, received $fileSearch")
        }
    }

    override fun visitCodeInterpreter(codeInterpreter: JsonValue) {
        if (codeInterpreter != JsonValue.from(mapOf("type" to "code_interpreter"))) {
            throw OpenAIInvalidDataException("'codeInterpreter' is invalid, received $codeInterpreter")
        }
    }

    override fun visitShell(shell: ResponsesDelegationUpdateConfig.Tool.Shell) {
        shell.validate()
    }

    override fun visitImageGeneration(imageGeneration: JsonValue) {
        if (imageGeneration != JsonValue.from(mapOf("type" to "image_generation"))) {
            throw OpenAIInvalidDataException("'imageGeneration' is invalid, received $imageGeneration")
        }
    }

    override fun visitMcp(mcp: McpTool) {
        mcp.validate()
    }

    override fun visitCustom(custom: JsonValue) {
        if (custom != JsonValue.from(mapOf("type" to "custom"))) {
            throw OpenAIInvalidDataException("'custom' is invalid, received $custom")
        }
    }

    override fun visitNamespace(namespace: JsonValue) {
        if (namespace != JsonValue.from(mapOf("type" to "namespace"))) {
            throw OpenAIInvalidDataException("'namespace' is invalid, received $namespace")
        }
    }

    override fun visitSearch(search: JsonValue) {
        // The variant is called search, but the expected type string is tool_search, so
        // {"type":"search"} is rejected.
        if (search != JsonValue.from(mapOf("type" to "tool_search"))) {
            throw OpenAIInvalidDataException("'search' is invalid, received $search")
        }
    }

    override fun visitProgrammaticToolCalling(programmaticToolCalling: JsonValue) {
        // The literal must match the serialized type exactly; if either the literal or the
        // incoming type string changes, this check rejects every such tool.
        if (programmaticToolCalling != JsonValue.from(mapOf("type" to "programmatic_tool_calling"))) {
            throw OpenAIInvalidDataException(
                "'programmaticToolCalling' is invalid, received $programmaticToolCalling"
            )
        }
    }

    override fun visitComputer(computer: JsonValue) {
        // Keep each literal in step with the matching branch of ToolValidityVisitor, or the two
        // visitors will disagree on the same tool.
        if (computer != JsonValue.from(mapOf("type" to "computer"))) {
            throw OpenAIInvalidDataException("'computer' is invalid, received $computer")
        }
    }

    override fun visitApplyPatch(applyPatch: JsonValue) {
        if (applyPatch != JsonValue.from(mapOf("type" to "apply_patch"))) {
            throw OpenAIInvalidDataException("'applyPatch' is invalid, received $applyPatch")
        }
    }
}
