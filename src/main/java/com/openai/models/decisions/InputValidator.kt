/*
 * Validates an Input by visiting its variant: string inputs pass without checks, and message lists
 * validate each message.
 */
package com.openai.models.decisions

import com.openai.models.decisions.DecisionCreateParams.Input

internal class InputValidator : Input.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitDecisionInputMessages(decisionInputMessages: List<DecisionInputMessage>) {
        decisionInputMessages.forEach { it.validate() }
    }
}
