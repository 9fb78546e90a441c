/*
 * Maps each Answer variant to the Int from that variant's own validity(), so callers get a
 * per-variant validity count without a type switch.
 */
package com.openai.models.decisions

import com.openai.core.JsonValue

class AnswerValidityVisitor : Decision.Answer.Visitor<Int> {

    override fun visitPredicate(predicate: Decision.Answer.Predicate): Int = predicate.validity()

    override fun visitChoice(choice: Decision.Answer.Choice): Int = choice.validity()

    override fun visitScore(score: Decision.Answer.Score): Int = score.validity()

    override fun visitRefusal(refusal: Decision.Answer.Refusal): Int = refusal.validity()

    /**
     * An answer that matches no known variant counts as 0 here instead of failing.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
