/*
 * Checks a BetaResponseInputItem by dispatching on the variant it holds and calling that variant's
 * own validate(). Each override of the Visitor<Unit> contract handles exactly one variant and does
 * nothing else, so the checking rules live in the variant types, not here. The class has no
 * fields, so one instance can be reused across items without any setup or required call order.
 * Nothing is caught, so whatever a validate() call raises reaches the caller of the visit
 * unchanged.
 */
package com.openai.models.beta.responses

/**
 * Typed on Unit because a visit exists only for the side effect of each validate() call, and the
 * visit itself yields no value.
 */
internal class BetaResponseInputItemValidateVisitor : BetaResponseInputItem.Visitor<Unit> {

    override fun visitBetaEasyInputMessage(betaEasyInputMessage: BetaEasyInputMessage) {
        betaEasyInputMessage.validate()
    }

    /**
     * The nested Message variant and the top-level easy message above are separate cases, and each
     * goes to its own validate().
     */
    override fun visitMessage(message: BetaResponseInputItem.Message) {
        message.validate()
    }

    override fun visitBetaResponseOutputMessage(
        betaResponseOutputMessage: BetaResponseOutputMessage
    ) {
        betaResponseOutputMessage.validate()
    }

    override fun visitFileSearchCall(fileSearchCall: BetaResponseFileSearchToolCall) {
        fileSearchCall.validate()
    }

    override fun visitComputerCall(computerCall: BetaResponseComputerToolCall) {
        computerCall.validate()
    }

    /**
     * A computer call output is validated on its own, and nothing here checks it against any
     * computer call item.
     */
    override fun visitComputerCallOutput(
        computerCallOutput: BetaResponseInputItem.ComputerCallOutput
    ) {
        computerCallOutput.validate()
    }

    override fun visitWebSearchCall(webSearchCall: BetaResponseFunctionWebSearch) {
        webSearchCall.validate()
    }

    override fun visitFunctionCall(functionCall: BetaResponseFunctionToolCall) {
        functionCall.validate()
    }

    override fun visitFunctionCallOutput(
        functionCallOutput: BetaResponseInputItem.FunctionCallOutput
    ) {
        functionCallOutput.validate()
    }

    override fun visitAgentMessage(agentMessage: BetaResponseInputItem.AgentMessage) {
        agentMessage.validate()
    }

    override fun visitMultiAgentCall(multiAgentCall: BetaResponseInputItem.MultiAgentCall) {
        multiAgentCall.validate()
    }

    override fun visitMultiAgentCallOutput(
        multiAgentCallOutput: BetaResponseInputItem.MultiAgentCallOutput
    ) {
        multiAgentCallOutput.validate()
    }

    /**
     * The Agent, Execution and Status values of a tool search call also have single-purpose
     * validator objects in this package, which call validate() on those values directly.
     */
    override fun visitToolSearchCall(toolSearchCall: BetaResponseInputItem.ToolSearchCall) {
        toolSearchCall.validate()
    }

    override fun visitToolSearchOutput(
        toolSearchOutput: BetaResponseToolSearchOutputItemParam
    ) {
        toolSearchOutput.validate()
    }

    override fun visitAdditionalTools(additionalTools: BetaResponseInputItem.AdditionalTools) {
        additionalTools.validate()
    }

    override fun visitConfigurationUpdate(
        configurationUpdate: BetaResponseConfigurationUpdateItemParam
    ) {
        configurationUpdate.validate()
    }

    override fun visitReasoning(reasoning: BetaResponseReasoningItem) {
        reasoning.validate()
    }

    override fun visitCompaction(compaction: BetaResponseCompactionItemParam) {
        compaction.validate()
    }

    override fun visitImageGenerationCall(
        imageGenerationCall: BetaResponseInputItem.ImageGenerationCall
    ) {
        imageGenerationCall.validate()
    }

    override fun visitCodeInterpreterCall(codeInterpreterCall: BetaResponseCodeInterpreterToolCall) {
        codeInterpreterCall.validate()
    }

    override fun visitLocalShellCall(localShellCall: BetaResponseInputItem.LocalShellCall) {
        localShellCall.validate()
    }

    override fun visitLocalShellCallOutput(
        localShellCallOutput: BetaResponseInputItem.LocalShellCallOutput
    ) {
        localShellCallOutput.validate()
    }

    override fun visitShellCall(shellCall: BetaResponseInputItem.ShellCall) {
        shellCall.validate()
    }

    override fun visitShellCallOutput(shellCallOutput: BetaResponseInputItem.ShellCallOutput) {
        shellCallOutput.validate()
    }

    override fun visitApplyPatchCall(applyPatchCall: BetaResponseInputItem.ApplyPatchCall) {
        applyPatchCall.validate()
    }

    override fun visitApplyPatchCallOutput(
        applyPatchCallOutput: BetaResponseInputItem.ApplyPatchCallOutput
    ) {
        applyPatchCallOutput.validate()
    }

    override fun visitMcpListTools(mcpListTools: BetaResponseInputItem.McpListTools) {
        mcpListTools.validate()
    }

    override fun visitMcpApprovalRequest(
        mcpApprovalRequest: BetaResponseInputItem.McpApprovalRequest
    ) {
        mcpApprovalRequest.validate()
    }

    override fun visitMcpApprovalResponse(
        mcpApprovalResponse: BetaResponseInputItem.McpApprovalResponse
    ) {
        mcpApprovalResponse.validate()
    }

    override fun visitMcpCall(mcpCall: BetaResponseInputItem.McpCall) {
        mcpCall.validate()
    }

    /**
     * The output override comes before the call override here, unlike the other call and output
     * pairs, but the order of overrides has no effect on dispatch.
     */
    override fun visitCustomToolCallOutput(
        customToolCallOutput: BetaResponseCustomToolCallOutput
    ) {
        customToolCallOutput.validate()
    }

    override fun visitCustomToolCall(customToolCall: BetaResponseCustomToolCall) {
        customToolCall.validate()
    }

    override fun visitCompactionTrigger(
        compactionTrigger: BetaResponseInputItem.CompactionTrigger
    ) {
        compactionTrigger.validate()
    }

    /**
     * An item reference is validated like any full item, and this visitor does not resolve or look
     * up the item it points to.
     */
    override fun visitItemReference(itemReference: BetaResponseInputItem.ItemReference) {
        itemReference.validate()
    }

    override fun visitProgram(program: BetaResponseInputItem.Program) {
        program.validate()
    }

    /**
     * Program output is checked by itself, and nothing here ties it to the Program item it
     * answers.
     */
    override fun visitProgramOutput(programOutput: BetaResponseInputItem.ProgramOutput) {
        programOutput.validate()
    }
}
