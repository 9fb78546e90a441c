/*
 * Each of the fourteen visit methods receives one variant of AgentOutputItem and calls that
 * variant's own validate(). A caller that dispatches an item through this visitor therefore checks
 * only the variant the item actually holds. The visitor keeps no state, so one instance can be
 * reused across items. If a validate() call throws, the exception passes through the visitor
 * unchanged.
 */
package com.openai.models.beta.agents

// Validates whichever variant an output item holds; results of validate() are discarded.
internal class AgentOutputItemValidateVisitor : AgentOutputItem.Visitor<Unit> {
    /**
     * With Unit as the result type, a visit returns nothing, so the validate() call is its only
     * effect.
     */
    override fun visitMessage(message: AgentSessionAssistantMessage) {
        message.validate()
    }

    override fun visitReasoning(reasoning: AgentReasoningItem) {
        reasoning.validate()
    }

    override fun visitFunctionCall(functionCall: AgentFunctionCallItem) {
        functionCall.validate()
    }

    override fun visitMcpCall(mcpCall: AgentMcpCallItem) {
        mcpCall.validate()
    }

    /**
     * ComputerUseCall and ComputerUseApprovalRequest are nested in AgentOutputItem, while every
     * other variant here is a top-level Agent* type.
     */
    override fun visitComputerUseCall(computerUseCall: AgentOutputItem.ComputerUseCall) {
        computerUseCall.validate()
    }

    override fun visitComputerUseApprovalRequest(
        computerUseApprovalRequest: AgentOutputItem.ComputerUseApprovalRequest
    ) {
        computerUseApprovalRequest.validate()
    }

    override fun visitWebSearchCall(webSearchCall: AgentWebSearchCallItem) {
        webSearchCall.validate()
    }

    override fun visitCommandExecution(commandExecution: AgentCommandExecutionItem) {
        commandExecution.validate()
    }

    override fun visitCreateSubagentCall(createSubagentCall: AgentCreateSubagentCallItem) {
        createSubagentCall.validate()
    }

    override fun visitSendSubagentInputCall(
        sendSubagentInputCall: AgentSendSubagentInputCallItem
    ) {
        sendSubagentInputCall.validate()
    }

    override fun visitResumeSubagentCall(resumeSubagentCall: AgentResumeSubagentCallItem) {
        resumeSubagentCall.validate()
    }

    override fun visitWaitForSubagentsCall(waitForSubagentsCall: AgentWaitForSubagentsCallItem) {
        waitForSubagentsCall.validate()
    }

    override fun visitInterruptSubagentCall(
        interruptSubagentCall: AgentInterruptSubagentCallItem
    ) {
        interruptSubagentCall.validate()
    }

    override fun visitCloseSubagentCall(closeSubagentCall: AgentCloseSubagentCallItem) {
        closeSubagentCall.validate()
    }
}
