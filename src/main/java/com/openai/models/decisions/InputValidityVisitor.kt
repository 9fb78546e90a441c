/*
 * Scores an Input's validity by variant: a string counts as 1, and a message list sums the
 * validity of its messages.
 */
package com.openai.models.decisions

import com.openai.core.JsonValue
import com.openai.models.decisions.DecisionCreateParams.Input

internal class InputValidityVisitor : Input.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitDecisionInputMessages(
        decisionInputMessages: List<DecisionInputMessage>
    ) = decisionInputMessages.sumOf { it.validity() }

    /**
     * Any variant that is not recognized scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
